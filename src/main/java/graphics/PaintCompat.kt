/*
 * Reports whether paint can draw text. If hasGlyph throws, any positive measured width counts as
 * yes.
 */
package graphics

import android.graphics.Paint

object PaintCompat {
    @JvmStatic
    fun hasGlyph(paint: Paint, text: String): Boolean = try {
        paint.hasGlyph(text)
    } catch (e: Throwable) {
        paint.measureText(text) > 0
    }
}
