// Stand-in for ExoPlayer2's Timeline.Window: media item (x), seekable (C), dynamic (D) and live flags.
package com.google.android.exoplayer2

class z0_2 @JvmOverloads constructor(@JvmField var x: S_2? = null, @JvmField var C: Boolean = false, @JvmField var D: Boolean = false, @JvmField var live: Boolean = false) {
    fun a() = live
}
