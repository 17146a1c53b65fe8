// Stand-in for ExoPlayer2's forwarding listener: reports events with the forwarding player; equal by (player, listener).
package com.google.android.exoplayer2

data class D_2(@JvmField val forwardingPlayer: m0_2, @JvmField val listener: k0_2) : k0_2 {
    override fun onEvents(player: m0_2, events: Any?) = listener.onEvents(forwardingPlayer, events)
}
