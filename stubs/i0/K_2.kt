// Stand-in for the media3 timeline: a list of windows with an optional shuffle order.
package i0

import com.google.android.exoplayer2.stepInOrder

class K_2 @JvmOverloads constructor(@JvmField val windows: List<J_2> = emptyList(), shuffleOrder: IntArray? = null) {
    private val order = shuffleOrder ?: IntArray(windows.size) { it }
    fun p() = o() == 0
    fun o() = windows.size
    /**
     * Copies only the three flags and ignores the projection, unlike the media3 timeline's window
     * lookup, which fills every field.
     */
    fun m(windowIndex: Int, window: J_2, defaultPositionProjectionUs: Long): J_2 {
        val w = windows[windowIndex]
        window.h = w.h; window.i = w.i; window.live = w.live
        return window
    }
    fun k(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = stepInOrder(order, o(), windowIndex, repeatMode, shuffle, 1)
    fun e(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = stepInOrder(order, o(), windowIndex, repeatMode, shuffle, -1)
}
