package delegates

import android.text.Editable
import android.text.SpannableStringBuilder

/** Editable factory shared by every emoji EditText; watcherClass is only recorded. */
class EmojiEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable = SpannableStringBuilder(source)

    companion object {
        @JvmField @Volatile var instance: EmojiEditableFactory? = null
        @JvmField val lock = Any()
        @JvmField var watcherClass: Class<*>? = null
    }
}
