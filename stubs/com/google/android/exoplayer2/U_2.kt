// Stand-in for ExoPlayer2's MediaMetadata: title and artist.
package com.google.android.exoplayer2

data class U_2(@JvmField val title: CharSequence? = null, @JvmField val artist: CharSequence? = null)
