// Stand-in for ExoPlayer2's player: holds timeline, index, position, repeat/shuffle and listener state and records seeks; no playback.
package com.google.android.exoplayer2

import A2.c_2
import android.os.Bundle
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.exoplayer2.h0 as Params
import java.util.BitSet
import player.PlayerBase
import r6.j0_2

class t_2 : PlayerBase {
    constructor() : super(7)
    // Pass-through constructors for PlaybackAdapter's non-player roles.
    constructor(type: Int) : super(type)
    constructor(type: Int, target: Any?) : super(type, target)
    constructor(target: j0_2?) : super(target)
    constructor(context: ReactApplicationContext) : super(context)
    class Flags { @JvmField val a = BitSet() }
    class Commands { @JvmField val c = Flags() }
    class Listeners : ArrayList<k0_2>() { fun a(listener: k0_2) { add(listener) } }
    @JvmField var P = 5000L
    @JvmField var Q = 15000L
    @JvmField var Z = 0
    @JvmField var a0 = false
    @JvmField val h0 = Commands()
    @JvmField val H = Listeners()
    val N: Looper get() = Looper.getMainLooper()
    @JvmField var i0 = U_2()
    @JvmField var timeline = A0_2()
    @JvmField var index = 0
    @JvmField var position = 0L
    @JvmField var duration = -9223372036854775807L
    @JvmField var state = 1
    @JvmField var playWhenReady = false
    @JvmField var playingAd = false
    @JvmField var suppression = 0
    @JvmField var error: PlaybackException? = null
    @JvmField var parameters = Params()
    @JvmField var listener: c_2? = null
    @JvmField var lastRequest: D3.a? = null
    @JvmField var lastConfiguration: Bundle? = null
    @JvmField var seekCount = 0
    @JvmField var lastSeekIndex = -1
    @JvmField var lastSeekPositionMs = 0L
    @JvmField var lastSeekRepeating = false
    fun A0(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        H.toList().forEach { it.onEvents(this, playWhenReady) }
    }
    fun H0() {}
    fun t0() = suppression
    // Removes windows [from, min(to, count)) and moves the current index to stay on a remaining one.
    fun x0(from: Int, to: Int) {
        val end = minOf(to, timeline.o())
        if (from >= end) return
        timeline = timeline.remove(from, end)
        val left = timeline.o()
        if (left == 0) { index = 0; position = 0 }
        else if (index >= end) index -= end - from
        else if (index >= from) { index = minOf(from, left - 1); position = 0 }
    }
    override fun seekInternal(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        seekCount++; lastSeekIndex = windowIndex; lastSeekPositionMs = positionMs; lastSeekRepeating = isRepeatingCurrentItem
        if (windowIndex < 0) return
        index = windowIndex
        position = if (positionMs == -9223372036854775807L) 0 else positionMs
    }
    override fun setListener(playerCallback: c_2?) { listener = playerCallback }
    override fun sendCommand(request: D3.a?, configuration: Bundle?) { lastRequest = request; lastConfiguration = configuration }
    override fun G() = skipToPrevious()
    override fun J() = error
    override fun M() = position
    override fun N(listener: k0_2) = H.a(listener)
    override fun P() = P
    override fun U() = index
    override fun a() = parameters
    override fun a0() = duration
    override fun b() { state = if (timeline.p()) 4 else 3 }
    override fun b0() = timeline
    override fun e() = state
    override fun e0() = N
    override fun f(parameters: Params) { this.parameters = parameters }
    override fun g() = play()
    override fun g0() = a0
    override fun h(value: Int) { Z = value }
    override fun i() = playingAd
    override fun j(mediaItemIndex: Int, positionMs: Long) = seekTo(mediaItemIndex, positionMs)
    override fun k() = Z
    override fun k0() = skipToNext()
    override fun l() = playWhenReady
    override fun l0() = fastForward()
    override fun m0() = rewind()
    override fun n0() = i0
    override fun o(enabled: Boolean) { a0 = enabled }
    override fun o0() = position
    override fun stop() { state = 1 }
    override fun t(listener: k0_2) { H.remove(listener) }
}
