// Stand-in for ExoPlayer2's PlaybackException: message, cause and error code.
package com.google.android.exoplayer2

class PlaybackException(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)
