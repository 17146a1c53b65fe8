// Stand-in for ExoPlayer2's Timeline: a list of windows with an optional shuffle order.
package com.google.android.exoplayer2

class A0_2 @JvmOverloads constructor(@JvmField val windows: List<z0_2> = emptyList(), shuffleOrder: IntArray? = null) {
    private val order = shuffleOrder ?: IntArray(windows.size) { it }
    fun p() = o() == 0
    fun o() = windows.size
    fun m(windowIndex: Int, window: z0_2, defaultPositionProjectionUs: Long): z0_2 {
        val w = windows[windowIndex]
        window.x = w.x; window.C = w.C; window.D = w.D; window.live = w.live
        return window
    }
    fun k(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = stepInOrder(order, o(), windowIndex, repeatMode, shuffle, 1)
    fun e(windowIndex: Int, repeatMode: Int, shuffle: Boolean) = stepInOrder(order, o(), windowIndex, repeatMode, shuffle, -1)
    // Timeline without windows [from, to) (natural order).
    fun remove(from: Int, to: Int) = A0_2(windows.filterIndexed { i, _ -> i < from || i >= to })
}

// Neighbour in play order (shuffled or natural); repeat 0 = off, 1 = one, 2 = all.
fun stepInOrder(order: IntArray, count: Int, index: Int, repeatMode: Int, shuffle: Boolean, d: Int): Int {
    if (count == 0) return -1
    val ord = if (shuffle) order else IntArray(count) { it }
    val n = ord.size
    val pos = ord.indexOf(index) + d
    return when (repeatMode) {
        0 -> if (pos in 0 until n) ord[pos] else -1
        1 -> index
        2 -> ord[(pos + n) % n]
        else -> throw IllegalStateException()
    }
}
