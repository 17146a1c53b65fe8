// Stand-in for the media3 timeline: a list of windows with an optional shuffle order.
package i0

class K_2 @JvmOverloads constructor(@JvmField val windows: List<J_2> = emptyList(), shuffleOrder: IntArray? = null) {
    private val order = shuffleOrder ?: IntArray(windows.size) { it }
    fun p() = o() == 0
    fun o() = windows.size
    fun m(windowIndex: Int, window: J_2, defaultPositionProjectionUs: Long): J_2 {
        val w = windows[windowIndex]
        window.h = w.h; window.i = w.i; window.live = w.live
        return window
    }
    fun k(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = step(windowIndex, repeatMode, shuffle, 1)
    fun e(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = step(windowIndex, repeatMode, shuffle, -1)
    // Neighbour in play order (shuffled or natural); repeat 0 = off, 1 = one, 2 = all.
    private fun step(index: Int, repeatMode: Int, shuffle: Boolean, d: Int): Int {
        if (p()) return -1
        val ord = if (shuffle) order else IntArray(o()) { it }
        val n = ord.size
        val pos = ord.indexOf(index) + d
        return when (repeatMode) {
            0 -> if (pos in 0 until n) ord[pos] else -1
            1 -> index
            2 -> ord[(pos + n) % n]
            else -> throw IllegalStateException()
        }
    }
}
