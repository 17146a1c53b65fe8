// Stand-in for ExoPlayer2's player: holds its timeline, repeat/shuffle and listener state (the rest in RecordingPlayer); no playback.
package com.google.android.exoplayer2

import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import java.util.BitSet
import r6.j0_2

class t_2 : RecordingPlayer {
    constructor() : super(7)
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
    @JvmField var suppression = 0
    @JvmField var error: PlaybackException? = null
    fun A0(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        H.toList().forEach { it.onEvents(this, playWhenReady) }
    }
    fun H0() {}
    fun t0() = suppression
    // Removes windows [from, min(to, count)) and moves the current index to stay on a remaining one.
    fun x0(from: Int, to: Int) {
        // Unlike ExoPlayer's removeMediaItems, this stub never rejects a negative or inverted
        // range and never tells listeners that the timeline changed.
        val end = minOf(to, timeline.o())
        if (from >= end) return
        timeline = timeline.remove(from, end)
        val left = timeline.o()
        if (left == 0) { index = 0; position = 0 }
        else if (index >= end) index -= end - from
        else if (index >= from) { index = minOf(from, left - 1); position = 0 }
    }
    override fun isTimelineEmpty() = timeline.p()
    override fun J() = error
    override fun N(listener: k0_2) = H.a(listener)
    override fun P() = P
    override fun b0() = timeline
    override fun e0() = N
    override fun g() = play()
    override fun g0() = a0
    override fun h(value: Int) { Z = value }
    override fun k() = Z
    override fun l0() = fastForward()
    override fun m0() = rewind()
    override fun n0() = i0
    override fun o(enabled: Boolean) { a0 = enabled }
    override fun t(listener: k0_2) { H.remove(listener) }
}
