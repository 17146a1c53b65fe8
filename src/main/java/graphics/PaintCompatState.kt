/*
 * Holds one Rect pair per thread; get() returns null until that thread sets one.
 */
package graphics

import android.graphics.Rect
import android.util.Pair

object PaintCompatState {
    @JvmField val value = ThreadLocal<Pair<Rect, Rect>>()
}
