/*
 * Checks t_2 and x_2 through small fixtures. ex and m3 build each one with a timeline, an index, a
 * position and a rep value. go runs an action and reports the last seek as (index, position,
 * repeating), or null when no seek was made. The tests pin clamping of relative seeks, the
 * skip-to-previous and skip-to-next choices, neighbour queries, media-item access, window flags,
 * track-group bits, one-time promise settlement and the targets built by each constructor.
 */
package app.playback

import android.os.Bundle
import androidx.media3.exoplayer.x_2
import com.facebook.FacebookException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.S_2
import com.google.android.exoplayer2.t_2
import com.google.android.exoplayer2.z0_2
import i0.J_2
import i0.K_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r6.j0_2

@RunWith(RobolectricTestRunner::class)
class PlaybackAdapterTest {
    /**
     * T is the position reported for every seek that should land on a default position, as
     * seekToDefaultPosition(1) shows in directSeeks.
     */
    private val T = -9223372036854775807L
    /**
     * Builds n z0_2 entries holding S_2("m0"), S_2("m1") and so on, with cur, when given, at slot
     * i. index, position and Z take i, p and rep.
     */
    private fun ex(n: Int, i: Int = 0, p: Long = 0, rep: Int = 0, cur: z0_2? = null) = t_2().apply {
        timeline = A0_2(List(n) { if (it == i && cur != null) cur else z0_2(S_2("m$it")) }); index = i; position = p; Z = rep
    }
    /**
     * The same fixture for x_2: n J_2 entries in a K_2 timeline, with rep stored in a0.
     */
    private fun m3(n: Int, i: Int = 0, p: Long = 0, rep: Int = 0, cur: J_2? = null) = x_2().apply {
        timeline = K_2(List(n) { if (it == i && cur != null) cur else J_2() }); index = i; position = p; a0 = rep
    }
    /**
     * A null result means seekCount stayed 0, which is how the tests assert that no seek happened.
     */
    private fun t_2.go(f: t_2.() -> Unit) = apply(f).let { if (seekCount == 0) null else Triple(lastSeekIndex, lastSeekPositionMs, lastSeekRepeating) }
    private fun x_2.go(f: x_2.() -> Unit) = apply(f).let { if (seekCount == 0) null else Triple(lastSeekIndex, lastSeekPositionMs, lastSeekRepeating) }
    private fun s(i: Int, p: Long, r: Boolean = false) = Triple(i, p, r)

    /**
     * isPlaying holds only after play, with state 3 and suppression 0. In state 2, l() still
     * reports true.
     */
    @Test fun playPauseIsPlaying() {
        val p = ex(2).apply { state = 3 }
        p.play(); assertTrue(p.isPlaying)
        p.pause(); assertFalse(p.isPlaying)
        p.play(); p.suppression = 1; assertFalse(p.isPlaying)
        p.suppression = 0; p.state = 2; assertTrue(p.l()); assertFalse(p.isPlaying)
    }

    /**
     * From 5000, a step back of P=10000 stops at 0. From 55000, a step forward stops at a set
     * duration of 60000 but reaches 70000 when no duration is set. seekRelative works the same
     * way: 10000-3000 gives 7000, and 1000-3000 is floored at 0.
     */
    @Test fun relativeSeeksClampOnBothPlayers() {
        assertEquals(s(1, 0), ex(2, 1, 5000).go { P = 10000; rewind() })
        assertEquals(s(0, 60000), ex(1, p = 55000).go { duration = 60000; fastForward() })
        assertEquals(s(0, 70000), ex(1, p = 55000).go { fastForward() })
        assertEquals(s(1, 7000), m3(2, 1, 10000).go { seekRelative(11, -3000) })
        assertEquals(s(0, 20000), m3(1, p = 10000).go { duration = 20000; seekRelative(12, 15000) })
        assertEquals(s(0, 25000), m3(1, p = 10000).go { seekRelative(12, 15000) })
        assertEquals(s(0, 0), m3(1, p = 1000).go { seekRelative(11, -3000) })
    }

    /**
     * From index 1 at 9000 ms, the skip still goes to index 0. At index 0, rep 2 wraps to the last
     * index, while rep 1 or no rep gives no seek. A single entry with rep 2 seeks to itself with
     * repeating set. A live entry flagged D seeks to its own default position.
     */
    @Test fun exoSkipToPrevious() {
        assertEquals(s(0, T), ex(3, 1, 9000).go { skipToPrevious() })
        assertEquals(s(2, T), ex(3, 0, rep = 2).go { skipToPrevious() })
        assertEquals(s(0, T, true), ex(1, rep = 2).go { skipToPrevious() })
        assertEquals(s(0, T), ex(2, cur = z0_2(S_2("l"), D = true, live = true)).go { skipToPrevious() })
        assertEquals(s(0, T), ex(3, 1, rep = 1).go { skipToPrevious() })
        assertNull(ex(3, 0, rep = 1).go { skipToPrevious() })
        assertNull(ex(3, 0).go { skipToPrevious() })
        assertNull(ex(0).go { skipToPrevious() })
        assertNull(ex(3, 1).go { playingAd = true; skipToPrevious() })
    }

    @Test fun media3SkipToPrevious() {
        assertEquals(s(1, T), m3(3, 2).go { skipToPrevious() })
        assertEquals(s(0, T, true), m3(1, rep = 2).go { skipToPrevious() })
        assertEquals(s(0, T), m3(2, cur = J_2(i = true, live = true)).go { skipToPrevious() })
        val e = m3(0, p = 700)
        // On an empty timeline nothing seeks, yet the thread check still runs and the position
        // stays 700.
        assertNull(e.go { skipToPrevious() }); assertTrue(e.threadChecks > 0); assertEquals(700L, e.position)
        assertNull(m3(3, 1).go { playingAd = true; skipToPrevious() })
        assertNull(m3(3, 0).go { skipToPrevious() })
    }

    /**
     * From index 0 at any of these positions, live or not, the skip lands on index 1. On the last
     * index, a non-live entry seeks to 0 within itself, while a live one gives no seek.
     */
    @Test fun exoSkipToNext() {
        assertEquals(s(1, T), ex(3, 0, 2000).go { skipToNext() })
        assertEquals(s(1, T), ex(3, 0, 5000).go { skipToNext() })
        assertEquals(s(2, 0), ex(3, 2, 1000).go { skipToNext() })
        assertEquals(s(1, T), ex(3, 0, 9000, cur = z0_2(live = true)).go { skipToNext() })
        assertEquals(s(0, T, true), ex(1, p = 1000, rep = 2).go { skipToNext() })
        assertNull(ex(0).go { skipToNext() })
        assertNull(ex(3).go { playingAd = true; skipToNext() })
        assertNull(ex(2, 1, cur = z0_2(live = true)).go { skipToNext() })
        assertNull(ex(2, 1).go { seekToNextWindow(7) })
    }

    @Test fun media3SkipToNext() {
        assertEquals(s(1, T), m3(3, 0, 1000).go { skipToNext() })
        assertEquals(s(1, T), m3(3, 0, 5000).go { skipToNext() })
        assertEquals(s(2, 0), m3(3, 2, 1000).go { skipToNext() })
        assertEquals(s(1, T), m3(3, 0, 9000, cur = J_2(live = true)).go { skipToNext() })
        assertNull(m3(0).go { skipToNext() })
        assertNull(m3(3).go { playingAd = true; skipToNext() })
        assertNull(m3(2, 1, cur = J_2(live = true)).go { skipToNext() })
    }

    /**
     * With a0 set and the array 2, 0, 1, next is 1 and previous is 2, which are the neighbours of
     * 0 in that array rather than in index order.
     */
    @Test fun exoNeighbourQueries() {
        val p = ex(3, 1)
        assertEquals(2, p.nextWindowIndex); assertTrue(p.isNextWindowAvailable); assertTrue(p.hasPreviousWindow())
        val sh = t_2().apply { timeline = A0_2(List(3) { z0_2() }, intArrayOf(2, 0, 1)); a0 = true }
        assertEquals(1, sh.nextWindowIndex)
        assertEquals(s(2, T), sh.go { skipToPrevious() })
        val e = ex(0)
        assertEquals(-1, e.nextWindowIndex); assertFalse(e.isNextWindowAvailable); assertFalse(e.hasPreviousWindow())
        val one = ex(1, rep = 1)
        // A single entry with rep 1 reports no neighbours, unlike rep 2 in the skip tests.
        assertEquals(-1, one.nextWindowIndex); assertFalse(one.hasPreviousWindow())
    }

    @Test fun exoMediaItemsAndClear() {
        val p = ex(3, 1)
        assertEquals(S_2("m1"), p.currentMediaItem); assertEquals(S_2("m0"), p.getMediaItemAt(0)); assertEquals(3, p.windowCount)
        assertSame(p.currentMediaItem, p.n()); assertEquals(S_2("m2"), p.r(2))
        p.removeAllMediaItems()
        // Clearing leaves no current item; reading index 0 then throws IndexOutOfBoundsException.
        assertEquals(0, p.windowCount); assertNull(p.currentMediaItem); assertEquals(0, p.U())
        try { p.getMediaItemAt(0); fail() } catch (_: IndexOutOfBoundsException) {}
    }

    @Test fun currentWindowFlagsOnBothPlayers() {
        val p = ex(2, 1, cur = z0_2(C = true, live = true))
        assertTrue(p.isCurrentWindowSeekable); assertFalse(p.isCurrentWindowDynamic); assertTrue(p.isCurrentWindowLive)
        val m = m3(2, 1, cur = J_2(h = true, live = true))
        assertTrue(m.isCurrentWindowSeekable); assertFalse(m.isCurrentWindowDynamic); assertTrue(m.isCurrentWindowLive)
        // On an empty timeline the flags read false even though target carries live or h, so
        // target alone does not set them.
        val e = ex(0); (e.target as z0_2).live = true
        assertFalse(e.isCurrentWindowLive); assertFalse(e.isCurrentWindowSeekable); assertTrue((e.target as z0_2).live)
        val me = m3(0); (me.target as J_2).h = true
        assertFalse(me.isCurrentWindowSeekable); assertFalse(me.isCurrentWindowDynamic); assertTrue((me.target as J_2).h)
    }

    /**
     * Both default-position seeks report T. seekToDefaultPosition leaves position 0, and seekTo
     * with index -1 leaves U() at 1.
     */
    @Test fun directSeeks() {
        val p = ex(3)
        p.seekTo(2, 1234); assertEquals(2, p.U()); assertEquals(1234L, p.o0())
        assertEquals(s(1, T), p.go { seekToDefaultPosition(1) }); assertEquals(0L, p.position)
        assertEquals(s(1, T), ex(3, 1, 800).go { seekToCurrentPosition() })
        assertEquals(s(2, 50), m3(3).go { seekTo(2, 50) })
        p.seekTo(-1, 5); assertEquals(1, p.U())
    }

    /**
     * Setting bit 4 in the nested field makes isTrackGroupSelected(4) true and (3) false on both
     * t_2 and x_2; index -1 throws IndexOutOfBoundsException.
     */
    @Test fun trackGroupBits() {
        val p = t_2().apply { h0.c.a.set(4) }
        assertTrue(p.isTrackGroupSelected(4)); assertFalse(p.isTrackGroupSelected(3)); assertTrue(p.V(4))
        val m = x_2().apply { i0_3.a_2.a_2.set(4) }
        assertTrue(m.isTrackGroupSelected(4)); assertFalse(m.isTrackGroupSelected(3))
        try { p.isTrackGroupSelected(-1); fail() } catch (_: IndexOutOfBoundsException) {}
    }

    /**
     * Records resolved values, rejection throwables and rejection codes in got, in call order.
     */
    class Rec : Promise {
        val got = ArrayList<Any?>()
        override fun resolve(value: Any?) { got.add(value) }
        override fun reject(throwable: Throwable) { got.add(throwable) }
        override fun reject(code: String, message: String?) { got.add(code) }
    }

    /**
     * Whether the calls come through a wrapping t_2 or directly, the promise receives only the
     * first outcome. A cancel clears a.target, and a null promise absorbs both callbacks.
     */
    @Test fun loginPromiseSettlesOnce() {
        val pr = Rec(); val a = t_2(1, pr); val b = t_2(1, a)
        b.onCancel(D3.a()); b.onError(D3.a(), FacebookException("x")); b.onCancel(D3.a())
        assertEquals(1, pr.got.size); assertTrue((pr.got[0] as WritableMap).getBoolean("isCancelled")); assertNull(a.target)
        val pr2 = Rec(); val a2 = t_2(1, pr2); val err = FacebookException("boom")
        t_2(1, a2).onError(D3.a(), err); a2.resolveCancelled(); a2.rejectPromise(err)
        assertEquals(listOf<Any?>(err), pr2.got)
        val pr3 = Rec(); t_2(1, pr3).apply { rejectPromise(err); resolveCancelled() }
        assertEquals(listOf<Any?>(err), pr3.got)
        t_2(1, null).apply { onCancel(D3.a()); onError(D3.a(), err) }
    }

    /**
     * A null j0_2 fails in the constructor, and a j0_2(null) fails on release, both with
     * NullPointerException.
     */
    @Test fun releaseType9() {
        val j = j0_2(); val p = t_2(j)
        assertEquals(9, p.type); p.release(); assertTrue(j.E!!.released)
        try { t_2(null as j0_2?); fail() } catch (_: NullPointerException) {}
        try { t_2(j0_2(null)).release(); fail() } catch (_: NullPointerException) {}
    }

    /**
     * The int constructors set these targets: 6 a Bundle, 7 a z0_2, 8 a J_2, 5 null, and 4 the
     * given string. t_2(5) throws NullPointerException from getTrackSelector.
     */
    @Test fun roleConstruction() {
        val ctx = ReactApplicationContext(RuntimeEnvironment.getApplication())
        t_2(ctx).let { assertEquals(2, it.type); assertSame(ctx, it.target); assertNull(it.name) }
        assertTrue(t_2(6).target is Bundle); assertTrue(t_2(7).target is z0_2); assertTrue(t_2(8).target is J_2)
        assertNull(t_2(5).target); assertEquals("v", t_2(4, "v").target)
        try { t_2(5).getTrackSelector(); fail() } catch (_: NullPointerException) {}
    }
}
