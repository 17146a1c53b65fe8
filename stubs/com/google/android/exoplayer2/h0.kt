// Stand-in for ExoPlayer2's PlaybackParameters: speed and pitch.
package com.google.android.exoplayer2

data class h0(@JvmField val speed: Float = 1f, @JvmField val pitch: Float = 1f)
