// Stand-in for the media3 ExoPlayer: holds timeline, index, position, repeat/shuffle and listener state and records seeks; no playback.
package androidx.media3.exoplayer

import A2.c_2
import android.os.Bundle
import android.os.Looper
import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.U_2
import com.google.android.exoplayer2.h0
import com.google.android.exoplayer2.k0_2
import i0.K_2
import java.util.BitSet
import player.PlayerBase

class x_2 : PlayerBase(8) {
    class Flags { @JvmField val a_2 = BitSet() }
    class Commands { @JvmField val a_2 = Flags() }
    @JvmField var a0 = 0
    @JvmField var b0 = false
    @JvmField var R = 3000L
    @JvmField val i0_3 = Commands()
    @JvmField val listeners = ArrayList<k0_2>()
    @JvmField var timeline = K_2()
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
    @JvmField var threadChecks = 0
    fun K0() { threadChecks++ }
    fun q0() = timeline
    override fun seekInternal(windowIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        seekCount++; lastSeekIndex = windowIndex; lastSeekPositionMs = positionMs; lastSeekRepeating = isRepeatingCurrentItem
        if (windowIndex < 0) return
        index = windowIndex
        position = if (positionMs == -9223372036854775807L) 0 else positionMs
    }
    override fun setListener(playerCallback: c_2?) { listener = playerCallback }
    override fun sendCommand(request: D3.a?, configuration: Bundle?) { lastRequest = request; lastConfiguration = configuration }
    override fun G() = skipToPrevious()
    override fun J(): PlaybackException? = null
    override fun M() = position
    override fun N(listener: k0_2) { listeners.add(listener) }
    override fun P() = 5000L
    override fun U() = index
    override fun a() = parameters
    override fun a0() = duration
    override fun b() { state = if (timeline.p()) 4 else 3 }
    override fun b0() = A0_2()
    override fun e() = state
    override fun e0(): Looper = Looper.getMainLooper()
    override fun f(parameters: h0) { this.parameters = parameters }
    override fun g() { playWhenReady = true }
    override fun pause() { playWhenReady = false }
    override fun g0() = b0
    override fun h(value: Int) { a0 = value }
    override fun i() = playingAd
    override fun j(mediaItemIndex: Int, positionMs: Long) = seekTo(mediaItemIndex, positionMs)
    override fun k() = a0
    override fun k0() = skipToNext()
    override fun l() = playWhenReady
    override fun l0() = seekRelative(12, 15000L)
    override fun m0() = seekRelative(11, -5000L)
    override fun n0() = U_2()
    override fun o(enabled: Boolean) { b0 = enabled }
    override fun o0() = position
    override fun stop() { state = 1 }
    override fun t(listener: k0_2) { listeners.remove(listener) }
}
