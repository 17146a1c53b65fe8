// Stand-in for the media3 ExoPlayer: holds its timeline, repeat/shuffle and listener state (the rest in RecordingPlayer); no playback.
package androidx.media3.exoplayer

import android.os.Looper
import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.RecordingPlayer
import com.google.android.exoplayer2.U_2
import com.google.android.exoplayer2.k0_2
import i0.K_2
import java.util.BitSet

class x_2 : RecordingPlayer(8) {
    class Flags { @JvmField val a_2 = BitSet() }
    class Commands { @JvmField val a_2 = Flags() }
    @JvmField var a0 = 0
    @JvmField var b0 = false
    @JvmField val i0_3 = Commands()
    @JvmField val listeners = ArrayList<k0_2>()
    @JvmField var timeline = K_2()
    @JvmField var threadChecks = 0
    fun K0() { threadChecks++ }
    fun q0() = timeline
    override fun isTimelineEmpty() = timeline.p()
    /**
     * Always null here; ExoPlayer returns its current playback error, if any.
     */
    override fun J(): PlaybackException? = null
    override fun N(listener: k0_2) { listeners.add(listener) }
    override fun P() = 5000L
    override fun b0() = A0_2()
    override fun e0(): Looper = Looper.getMainLooper()
    override fun g() { playWhenReady = true }
    override fun pause() { playWhenReady = false }
    override fun g0() = b0
    override fun h(value: Int) { a0 = value }
    override fun k() = a0
    /**
     * Fixed 15 s forward and 5 s back; ExoPlayer uses its configured increments.
     */
    override fun l0() = seekRelative(12, 15000L)
    override fun m0() = seekRelative(11, -5000L)
    override fun n0() = U_2()
    override fun o(enabled: Boolean) { b0 = enabled }
    override fun t(listener: k0_2) { listeners.remove(listener) }
}
