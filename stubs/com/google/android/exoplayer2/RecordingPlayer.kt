// Stand-in for the player state that both player stand-ins (t_2, x_2) share: position, play state, last command and the recorded seeks.
package com.google.android.exoplayer2

import A2.c_2
import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import player.PlayerBase
import r6.j0_2

abstract class RecordingPlayer : PlayerBase {
    constructor(type: Int) : super(type)
    // Pass-through constructors for PlaybackAdapter's non-player roles.
    constructor(type: Int, target: Any?) : super(type, target)
    constructor(target: j0_2?) : super(target)
    constructor(context: ReactApplicationContext) : super(context)
    @JvmField var index = 0
    @JvmField var position = 0L
    @JvmField var duration = -9223372036854775807L
    @JvmField var state = 1
    @JvmField var playWhenReady = false
    @JvmField var playingAd = false
    @JvmField var parameters = h0()
    @JvmField var listener: c_2? = null
    @JvmField var lastRequest: D3.a? = null
    @JvmField var lastConfiguration: Bundle? = null
    @JvmField var seekCount = 0
    @JvmField var lastSeekIndex = -1
    @JvmField var lastSeekPositionMs = 0L
    @JvmField var lastSeekRepeating = false
    abstract fun isTimelineEmpty(): Boolean
    override fun seekInternal(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        seekCount++; lastSeekIndex = windowIndex; lastSeekPositionMs = positionMs; lastSeekRepeating = isRepeatingCurrentItem
        if (windowIndex < 0) return
        index = windowIndex
        // A seek to C.TIME_UNSET lands at position 0 here, whereas ExoPlayer seeks to the window's
        // default position.
        position = if (positionMs == -9223372036854775807L) 0 else positionMs
    }
    override fun setListener(playerCallback: c_2?) { listener = playerCallback }
    override fun sendCommand(request: D3.a?, configuration: Bundle?) { lastRequest = request; lastConfiguration = configuration }
    override fun G() = skipToPrevious()
    override fun M() = position
    override fun U() = index
    override fun a() = parameters
    override fun a0() = duration
    override fun b() { state = if (isTimelineEmpty()) 4 else 3 }
    override fun e() = state
    override fun f(parameters: h0) { this.parameters = parameters }
    override fun i() = playingAd
    override fun j(mediaItemIndex: Int, positionMs: Long) = seekTo(mediaItemIndex, positionMs)
    override fun k0() = skipToNext()
    override fun l() = playWhenReady
    override fun o0() = position
    override fun stop() { state = 1 }
}
