// Stand-in for the ExoPlayer2 class whose static F is read before a period id is copied.
package com.google.android.exoplayer2

object r0_2 {
    @JvmField val F = Any()
}
