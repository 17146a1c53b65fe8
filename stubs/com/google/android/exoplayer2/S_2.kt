// Stand-in for ExoPlayer2's MediaItem: a media id.
package com.google.android.exoplayer2

data class S_2(@JvmField val mediaId: String)
