// Stand-in for ExoPlayer2's Player.Listener.
package com.google.android.exoplayer2

interface k0_2 {
    fun onEvents(player: m0_2, events: Any?) {}
}
