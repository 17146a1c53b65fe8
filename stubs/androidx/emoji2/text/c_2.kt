// Stand-in for emoji2's glyph checker: a small text paint and a per-thread string builder.
package androidx.emoji2.text
import android.text.TextPaint
class c_2 {
    @JvmField val a = TextPaint().apply { textSize = 10f }
    companion object { @JvmField val b = ThreadLocal<StringBuilder>() }
}
