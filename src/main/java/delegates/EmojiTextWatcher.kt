package delegates

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watcher installed on emoji EditTexts; no emoji processing backend exists, so it does nothing. */
class EmojiTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
