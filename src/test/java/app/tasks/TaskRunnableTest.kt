/*
 * Robolectric tests for TaskRunnable, a runnable built from an integer code and a payload, checked
 * next to the components that post that same work themselves. Most tests first drive a component
 * so it posts its own task to the main looper. They then advance the looper clock, assert on the
 * resulting state, and finally call TaskRunnable directly with the matching code and payload to
 * check that path alone. The helpers share one lazily built activity per test instance. idle and
 * step move the looper clock, att attaches a view, and has checks logged messages.
 */
package app.tasks

import adid.*
import android.app.Activity
import android.content.*
import android.os.*
import android.view.*
import android.view.inputmethod.InputMethodManager
import android.widget.*
import androidx.appcompat.app.M_2
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.appcompat.widget.*
import androidx.appcompat.widget.Toolbar
import androidx.core.view.K0_2
import androidx.drawerlayout.widget.e_2
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.*
import appleauth.*
import appleauthview.SignInWebViewDialogFragment as SD
import com.RNAppleAuthentication.SignInWithAppleService.AuthenticationAttempt as AA
import com.android.billingclient.api.*
import com.facebook.imagepipeline.producers.T_2
import com.google.android.exoplayer2.t_2
import com.google.android.gms.internal.gtm.*
import com.google.android.gms.internal.play_billing.w0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.MoreExecutors
import com.oney.WebRTCModule.e0_2
import concurrent.TaskRunner
import controller.ReleasableController as RC
import image.EncodedImage as EI
import menu.MenuBuilder
import network.ConnectivityMonitor
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import player.FullScreenPlayerView
import release.DeferredReleaser
import signin.SignInRequest
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.*
import java.util.logging.Level
import androidx.core.widget.g_2 as SG
import androidx.customview.widget.g_2 as CG
import androidx.drawerlayout.widget.f_2 as DF
import androidx.drawerlayout.widget.g_2 as DL
import androidx.lifecycle.z_2 as LD
import androidx.recyclerview.widget.h_2 as IA
import com.android.billingclient.api.h_2 as BR
import com.google.android.gms.internal.gtm.b_2 as GB
import com.google.android.gms.internal.gtm.y_2 as GY

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    /**
     * Built on first use and taken through create, start and resume by setup(); att and every view
     * constructed with act depend on it, so tests that never touch act skip the activity entirely.
     */
    private val act by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val app get() = RuntimeEnvironment.getApplication()
    private val ml get() = Looper.getMainLooper()
    /**
     * Advances the main looper's clock by ms and runs everything due by then; with the default 0
     * it only runs work that is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(ml).idleFor(Duration.ofMillis(ms))
    /**
     * Pauses Choreographer so frames only happen as time moves, then advances in 10 ms slices, so
     * step(300) runs 30 slices and step(0) only leaves Choreographer paused; animations therefore
     * see evenly spaced frame times.
     */
    private fun step(ms: Long) { ShadowChoreographer.setPaused(true); repeat((ms / 10).toInt()) { idle(10) } }
    /**
     * Makes the view the activity's content and drains pending work, so it is attached and laid
     * out before the test uses it.
     */
    private fun <V : View> att(v: V) = v.also { act.setContentView(it); idle() }
    /**
     * Passes only when every message in m was logged under tag t, in any order and alongside any
     * other messages.
     */
    private fun has(t: String, vararg m: String) = ok(ShadowLog.getLogsForTag(t).map { it.msg }.containsAll(m.toList()))
    private fun eq(a: Any?, b: Any?) = assertEquals(a, b)
    private fun ok(b: Boolean) = assertTrue(b)
    /**
     * Runs the task synchronously on the calling thread, bypassing every looper, so only what code
     * c does with payload p is observed.
     */
    private fun tr(c: Int, p: Any?) = TaskRunnable(c, p).run()
    /**
     * Casting to java.lang.Object exposes wait and notifyAll, which Kotlin's Any does not declare.
     */
    private fun Any.o() = this as java.lang.Object
    @Test fun settleThenIdle() { // 0, 9
        // The child is laid out at top 500, so settleTo has 400 px to cover before it reaches 100.
        val p = att(FrameLayout(act).apply { addView(View(act), 50, 50) }); val c = p.getChildAt(0); c.layout(0, 500, 50, 550)
        val b = BottomSheetBehavior<View>(); val h = CG(p); b.K = h; var n = 0; h.callback = { n++ }
        // settleTo posts the tracker, so isPosted is true before draining. Afterwards the child
        // sits at 100, J holds the 3 that was passed, h.a is 0, the callback has fired twice and
        // the tracker is no longer marked posted.
        b.settleTo(c, 100, 3); ok(b.tracker.isPosted); idle(); eq(listOf(100, 3, 0, 2, false), listOf(c.top, b.J, h.a, n, b.tracker.isPosted))
        // Running code 0 by hand must clear isPosted but leave the J of 4 set just before; code 9
        // on h must not fire the callback again, so n stays 2.
        b.J = 4; b.tracker.isPosted = true; tr(0, b.tracker); tr(9, h); eq(listOf(4, 2, false), listOf(b.J, n, b.tracker.isPosted))
    }
    @Test fun singleCalls() { // 1, 6, 7, 14, 23..26, 28
        // Code 1 on a JSON object must record exactly one dispatch, paired with that same object
        // instance.
        K0_2.dispatched.clear(); val j = JSONObject(); tr(1, j); eq(listOf("" to j), K0_2.dispatched)
        // The count is read after scheduling but before draining, so the assertion isolates the
        // single drawable-state change made by the posted refresh.
        val tv = att(B0_2(act)); tv.scheduleDrawableRefresh(); val d = tv.drawableStateChangedCount; idle()
        assertNull(tv.G_3); eq(d + 1, tv.drawableStateChangedCount)
        // Posting the overflow menu takes effect only once the looper runs, after which p() must
        // report true.
        val tb = Toolbar().apply { menu = MenuBuilder() }; tb.postShowOverflowMenu(); idle(); ok(tb.p())
        // A scroll-state change to 0 while gaps are flagged posts exactly one gap check, and that
        // check clears hasGaps.
        val g = StaggeredGridLayoutManager(att(RecyclerView(act))); g.hasGaps = true; g.onScrollStateChanged(0); idle(); eq(1, g.gapChecks); ok(!g.hasGaps)
        // Code 23 on an attached EditText must leave the soft keyboard shown, as reported by the
        // shadow InputMethodManager.
        TaskRunnable(23, att(EditText(act))).run(); ok(shadowOf(act.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val e = e0_2(); tr(24, e); eq(1, e.bCount)
        // With a null payload, code 25 is expected only to log the disconnect message under the
        // install-referrer tag.
        tr(25, null); has("RNInstallReferrerClient", "InstallReferrerService disconnected")
        val i = io.branch.referral.I(); tr(26, i); eq(listOf("onPostExecuteInner"), i.c.steps)
        // Code 28 runs the given Runnable; the second one throws, which must not propagate out of
        // run, so ran counts only the first.
        var ran = 0; val x = Exception(); tr(28, Runnable { ran++ }); tr(28, Runnable { throw x }); eq(1, ran)
        // The failure is logged exactly once under Executor, with the very exception instance
        // attached as its throwable.
        ShadowLog.getLogsForTag("Executor").single().let { eq("Background execution failure.", it.msg); assertSame(x, it.throwable) }
    }
    @Test fun signIn() { // 2
        // Expected request URL without a nonce: parameters in this fixed order, values
        // form-encoded, spaces as %20.
        val u = "https://appleid.apple.com/auth/authorize?client_id=com.x&redirect_uri=https%3A%2F%2Fx%2Fcb&response_type=code%20id_token&scope=name%20email&response_mode=form_post&state=s1"
        // Runs once with a nonce, which must be appended as the last parameter, and once with a
        // blank nonce, which must leave the parameter out.
        for ((n, q) in listOf("n1" to "&nonce=n1", " " to "")) {
            val r = SignInRequest(SignInWithAppleConfiguration("com.x", "https://x/cb", "code id_token", "name email", "s1", n), object : SignInWithAppleCallback {}, a0_2())
            // The tag contains a literal dollar-id, because the dollar sign is escaped in the
            // Kotlin string, so the fragment is expected under that exact text rather than with an
            // id filled in.
            r.start(); idle(); val f = r.fragmentManager.findFragmentByTag("SignInWithAppleButton-\$id-SignInWebViewDialogFragment") as SD
            // The dialog must share the request's own callback instance and receive an attempt
            // parcel equal to the expected URL, redirect and state.
            assertSame(r.callback, f.callback); eq(AA(u + q, "https://x/cb", "s1"), f.arguments!!.getParcelable<AA>("authenticationAttempt"))
        }
    }
    @Test fun deferredRelease() { // 3
        // r schedules l from inside its own release, which checks that releases queued during a
        // drain wait for a later drain.
        val d = DeferredReleaser(); val c = RC(); val l = RC(); val r = object : RC() { override fun release() { super.release(); d.scheduleDeferredRelease(l) } }
        // runOneTask runs only the first posted drain, so c and r are released, l waits in
        // pendingList, and tempList is emptied again.
        d.scheduleDeferredRelease(c); d.scheduleDeferredRelease(r); shadowOf(ml).runOneTask()
        eq(listOf(1, 1, 0), listOf(c, r, l).map { it.releaseCount }); eq(listOf(l), d.pendingList); ok(d.tempList.isEmpty())
        // Whether the second drain comes from the looper or from code 3, l ends up released once
        // in total and nothing stays pending.
        idle(); tr(3, d); eq(listOf(1, 1, 1), listOf(c, r, l).map { it.releaseCount }); ok(d.pendingList.isEmpty())
    }
    @Test fun keepScreenOn() { // 4
        // The player starts with state 3 and playWhenReady true, the combination under which the
        // keep-screen-on flag is expected to be set.
        val d = FullScreenPlayerView(act); val p = t_2().apply { state = 3; playWhenReady = true }; d.videoView.player = p
        // Reads FLAG_KEEP_SCREEN_ON from the dialog window's current attributes.
        fun on() = d.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        // Pausing must clear the flag within 200 ms; after dismiss, resuming playback must not set
        // it again.
        d.show(); idle(); ok(on()); p.playWhenReady = false; idle(200); ok(!on()); d.dismiss(); p.playWhenReady = true; idle(400); ok(!on())
        // A cleared weak reference turns code 4 into a no-op for the flag.
        val w = WeakReference(d); w.clear(); tr(4, w); idle(400); ok(!on())
        // After a payload that is not a weak reference has been passed, two entries are expected
        // under the ExoPlayer Exception tag.
        tr(4, "x"); eq(2, ShadowLog.getLogsForTag("ExoPlayer Exception").size)
    }
    @Test fun rebuildMenu() { // 5
        var c = true; var p = true; var prep = 0
        // Dynamic Window.Callback: onCreatePanelMenu adds a "new" item and answers c, while every
        // other call is counted in prep and answers p.
        val cb = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, a ->
            if (m.name == "onCreatePanelMenu") { (a!![1] as Menu).add("new"); c } else { prep++; p } } as Window.Callback
        // The toolbar's menu starts with an "old" item, so each rebuild can be seen replacing or
        // clearing it.
        val mb = MenuBuilder().apply { add("old") }; val m = M_2(ToolbarWidgetWrapper(Toolbar().apply { menu = mb }), WindowCallbackWrapper(cb))
        // Invalidating twice before draining checks that the calls coalesce into one rebuild;
        // itemsChangedCount is reset each round so it counts only that rebuild.
        fun inv(cr: Boolean, pr: Boolean) { c = cr; p = pr; mb.itemsChangedCount = 0; m.invalidateOptionsMenu(); m.invalidateOptionsMenu(); idle() }
        inv(true, true); eq(listOf("new"), mb.items.map { "${it.title}" }); eq(1, mb.itemsChangedCount); eq(1, prep)
        // When creation answers false the menu is emptied and prepare is not called (prep stays
        // 1); when prepare answers false the menu is also left empty.
        inv(false, true); eq(0, mb.size()); eq(1, prep); inv(true, false); eq(0, mb.size()); eq(2, prep)
    }
    /**
     * ListView whose scroll ability can be switched off. It records each scrollListBy call as an
     * (uptime, offset) pair and counts ACTION_CANCEL events.
     */
    class LV(c: Context) : ListView(c) {
        var can = true; var cancels = 0; val log = ArrayList<LongArray>()
        override fun canScrollList(d: Int) = can
        override fun scrollListBy(y: Int) { log += longArrayOf(SystemClock.uptimeMillis(), y.toLong()) }
        override fun onTouchEvent(e: MotionEvent) = true.also { if (e.action == MotionEvent.ACTION_CANCEL) cancels++ }
    }
    @Test fun autoScroll() { // 8
        // c.d is set to 1 before starting; e is the uptime of the first recorded scroll step.
        val l = att(LV(act)); val s = SG(l); val c = s.c; c.d = 1f; step(0); s.start(); step(300); val e = l.log[0][0]
        eq(listOf(false, false, 1, -1L, 0.5f, e, 0L, l.log.last()[0]), listOf(s.H, s.I, l.cancels, c.g, c.h, c.e, l.log[0][1], c.f)); ok(l.log.size > 2)
        // Each offset must equal elapsed ms × (4t − 4t²) × 1, with t = 0.5 × (time since e / 500).
        // For example, 10 ms elapsed at 250 ms gives t 0.25, a factor of 0.75 and an offset of 7.
        l.log.zipWithNext { a, b -> val t = 0.5f * ((b[0] - e) / 500f); eq(((b[0] - a[0]) * (-4f * t * t + 4f * t) * 1f).toLong(), b[1]) }
        // After stop and a 600 ms wind-down J is false, and a later code 8 run must not add any
        // scroll.
        s.stop(); step(600); ok(!s.J); val n = l.log.size; step(100); tr(8, s); eq(n, l.log.size)
        // With the list unable to scroll, start produces no scrolling and sends no further cancel.
        l.can = false; s.start(); step(100); ok(!s.J); eq(n, l.log.size); eq(1, l.cancels)
    }
    @Test fun drawerPeek() { // 10
        // dr adds a child with width 300, height -1 and gravity g.
        val dl = DL(act); fun dr(g: Int) = View(act).also { dl.addView(it, e_2(300, -1, g)) }
        val lt = dr(Gravity.LEFT); val rt = dr(Gravity.RIGHT); att(dl); dl.openDrawer(rt)
        // The edge touch is on the left while the right drawer is open.
        val h = CG(dl); val f = DF(dl, Gravity.LEFT, h); f.onEdgeTouched(); idle(200)
        // After 200 ms the right drawer is closed and the children got a cancel; after h.g() the
        // left drawer shows 20 of its 300 px, so its left edge is -280.
        eq(2, h.a); ok((lt.layoutParams as e_2).c); ok(!dl.isDrawerOpen(rt)); ok(dl.childrenCanceledTouch); h.g(); eq(-280, lt.left)
        // The same on the right edge: the right drawer's left edge is width − 20, and the left
        // drawer moves fully off screen to -300.
        val h2 = CG(dl); DF(dl, Gravity.RIGHT, h2).onEdgeTouched(); idle(200); h2.g(); eq(dl.width - 20, rt.left); eq(-300, lt.left)
        // With lock mode 1 set on the left drawer, another edge touch leaves h.a at 0.
        dl.setDrawerLockMode(1, lt); h.a = 0; f.onEdgeTouched(); idle(200); eq(0, h.a)
    }
    @Test fun postValue() { // 11
        val z = LD<String>(); val got = ArrayList<String>(); z.observers += { got += it }
        // Two posts before draining must deliver only the latest value, once; afterwards f is the
        // same object as LD.k.
        z.postValue("a"); z.postValue("v"); idle(); eq(listOf("v"), got); eq("v", z.value); assertSame(LD.k, z.f)
    }
    @Test fun fastScrollFade() { // 12
        // Code 12 on a scrollbar that was never shown must not start animator z.
        val f = j_2(att(View(act))); val z = f.z; step(0); tr(12, f); ok(!z.isStarted)
        // After show, A is 2; hide(10) starts a 500 ms animation from value 1 and moves A to 3.
        f.show(); step(600); eq(2, f.A); f.hide(10); idle(10); eq(listOf(3, true, 500L, 1f), listOf(f.A, z.isRunning, z.duration, z.animatedValue))
        // Once the animation ends, A returns to 0 and the value reaches 0.
        step(600); eq(0, f.A); eq(0f, z.animatedValue)
        // Hiding while the show animation is still running must continue from the current value,
        // within 0.01, instead of jumping back to 1.
        f.show(); step(250); val v = z.animatedValue as Float; f.hide(0); idle(); eq(3, f.A); assertEquals(v, z.animatedValue as Float, 0.01f)
    }
    @Test fun itemAnimations() { // 13
        // h() adds a fresh view to the recycler and wraps it as an item for the animator.
        val rv = att(RecyclerView(act)); step(0); val an = IA(); fun h() = b0_2(View(act).also { rv.addView(it) })
        // One item goes into each pending list; a starts fully transparent, and ch moves from (0,
        // 0) to (10, 20).
        val r = h(); val a = h(); a.a.alpha = 0f; val ch = f_2(h(), h(), 0, 0, 10, 20); an.h += r; an.j += g_2(h()); an.k += ch; an.i += a; an.f = 0
        // frame() posts the animation runner and keeps advancing in 10 ms slices until F0 clears.
        rv.h0 = an; fun frame() { rv.postAnimationRunner(); while (rv.F0) idle(10) }; frame()
        // After the first frame, r is in q, every pending list is empty, and m, n and l each hold
        // one running item.
        eq(listOf(r), an.q); eq(listOf(0, 0, 0, 0, 1, 1, 1), listOf(an.h, an.j, an.k, an.i, an.m, an.n, an.l).map { it.size })
        // At 100 ms the item in m is still running with r partly faded; by 300 ms only the item in
        // l remains and r is fully opaque.
        step(100); eq(1, an.m.size); ok(r.a.alpha < 1f); step(200); eq(listOf(0, 0, 0, 1), listOf(an.q, an.m, an.n, an.l).map { it.size }); eq(1f, r.a.alpha)
        // By 600 ms every animation has ended, a is opaque, and ch is translated 10 on x.
        step(300); ok(an.l.isEmpty()); eq(1f, a.a.alpha); eq(10f, ch.a.a.translationX)
        // A lone added item is handled within one frame; with the animator removed, code 13 still
        // clears F0.
        an.i += h(); frame(); ok(an.i.isEmpty() && an.l.isEmpty()); rv.h0 = null; rv.F0 = true; tr(13, rv); ok(!rv.F0)
    }
    @Test fun billingTimeout() { // 15
        var got: BR? = null; val v = v_2(v_2.Client(), object : z_2 { override fun y0(b: BR) { got = b } })
        // Binding with a 1000 ms timeout; 1 ms before it expires, y.a is still 1.
        v.bind(Handler(ml), 1000); v.y.g = Any(); idle(999); eq(1, v.y.a); idle(1)
        // At the timeout y.a drops to 0, y.g is cleared, exactly one event is logged, and the
        // listener receives A_2.k.
        eq(0, v.y.a); assertNull(v.y.g); eq(listOf(w0_2(24, 6, A_2.k)), v.y.events); assertSame(A_2.k, got)
    }
    @Test fun imageJob() { // 16
        val seen = ArrayList<Any?>(); val i1 = EI(byteArrayOf(1)); val i2 = EI(byteArrayOf(2)); lateinit var t: T_2
        // The callback on i1 updates and reschedules with i2 from inside the run; on a direct
        // executor this checks that the second job runs after the first, in order.
        t = T_2(T_2.Pool(MoreExecutors.newDirectExecutorService())) { im, s -> seen += im to s; if (im === i1) { t.updateJob(i2, 2); t.scheduleJob() } }
        // Both images are processed in order and closed, g ends null, and both flags are cleared.
        t.updateJob(i1, 1); t.scheduleJob(); eq(listOf(i1 to 1, i2 to 2), seen); ok(i1.isClosed && i2.isClosed); assertNull(t.g); ok(!t.i && !t.j)
        // With g set to an image of null content, code 16 does not invoke the callback but still
        // resets g and both flags.
        t.g = EI(null); t.i = true; t.j = true; tr(16, t); eq(2, seen.size); assertNull(t.g); ok(!t.i && !t.j)
    }
    @Test fun tagManager() { // 17, 19 -> 18, 20, 21
        // scheduleDispatch sets f until the looper runs the dispatch, which happens once.
        val y = GY(app); y.scheduleDispatch(); ok(y.f); idle(); ok(!y.f); eq(1, y.b.count)
        val run = ArrayList<Int>(); val ex = Executor { it.run() }
        val f = F_2(ex).apply { l.add { run += 1 }; l.add { run += 2 } }; val f3 = F_2(ex).apply { l.add { run += 3 } }
        // After 5000 ms, f's listeners run in order and are removed, and k becomes 4, while f3
        // keeps the 3 assigned after load.
        f.load(); f3.load(); f3.k = 3; idle(5000); eq(4, f.k); eq(3, f3.k); eq(listOf(1, 2), run); ok(f.l.isEmpty())
        // off has a disconnected service, and bad's binder throws RemoteException.
        val c = C_2(); val off = C_2().also { it.c.c.connected = false }
        val bad = C_2(C_2.Service(C_2.Delegate(object : C_2.Binder() { override fun a() { throw RemoteException() } })))
        // On UI hidden only the connected c dispatches; bad's failure must be logged rather than
        // thrown.
        listOf(c, off, bad).forEach { it.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) }; idle(); eq(1, c.c.c.z.dispatches); eq(0, off.c.c.z.dispatches)
        // Each of the two registered entries must receive exactly one dispatch.
        val hb = H_2(); val ds = List(2) { d_2(ex) }; ds.forEachIndexed { i, d -> hb.c["id$i"] = d }; hb.dispatch(ex); H_2().dispatch(ex)
        eq(listOf(1, 1), ds.map { it.dispatchCount })
        has("GoogleTagManager", "Container load timed out after 5000ms.", "App's UI deactivated. Dispatching hits.",
            "Error calling service to dispatch pending events", "TagManagerBackend dispatch called without loaded container.")
    }
    @Test fun adIdPoller() { // 22
        // A daemon thread, so a stuck poller cannot keep the JVM alive.
        val m = GB(app); val i = AdvertisingIdInfo("id", false); val ac = AdvertisingIdClient; ac.givenInfo = i; val t = Thread(TaskRunnable(22, m)).apply { isDaemon = true }
        // pass waits until the poller is in a timed wait, then runs go under m's monitor and waits
        // up to 5 s on m, keeping each poll cycle in lock-step with the test.
        fun pass(go: () -> Unit) { while (t.isAlive && t.state != Thread.State.TIMED_WAITING) Thread.sleep(5); synchronized(m) { go(); m.o().wait(5000) } }
        // The first cycle stores i and stamps d within the last 5 s.
        pass { t.start() }; assertSame(i, m.b); ok(System.currentTimeMillis() - m.d < 5000); val d = m.d
        // A wake with no info available leaves a false and keeps the earlier info and timestamp.
        ac.givenInfo = null; pass { synchronized(m.g) { m.g.o().notifyAll() } }; ok(!m.a); assertSame(i, m.b); eq(d, m.d)
        // An interrupt during the sleep is logged and the loop continues, leaving the stored info
        // unchanged.
        ac.givenInfo = AdvertisingIdInfo("x", true); pass { t.interrupt() }; assertSame(i, m.b); ac.givenInfo = null
        has("GoogleTagManager", "Obtained fresh AdvertisingId info from GmsCore.", "GooglePlayServicesNotAvailableException getting Advertising Id Info",
            "sleep interrupted in AdvertiserDataPoller thread; continuing")
    }
    @Test fun drainTasks() { // 27
        // Single-thread pool that records, through afterExecute, any exception escaping a task.
        val thrown = ArrayList<Throwable>(); val pool = object : ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()) {
            override fun afterExecute(r: Runnable?, t: Throwable?) { if (t != null) thrown += t } }
        val r = TaskRunner(TaskRunner.Backend(pool)); val q = TaskRunner.TaskQueue(r, "q"); val ran = ArrayList<String>(); val lines = ArrayList<String>(); val x = RuntimeException()
        // t builds a task that returns its successive delays from d and then -1; the task named x
        // throws instead.
        fun t(n: String, vararg d: Long) = object : TaskRunner.Task(n) { var k = 0
            override fun runOnce(): Long { ran += n; if (n == "x") throw x; return d.getOrElse(k++) { -1 } } }
        // Polls for up to about 5 s until n pool tasks have completed.
        fun drains(n: Long) = repeat(500) { if (pool.completedTaskCount < n) Thread.sleep(10) }
        // The filter captures every FINE message and rejects it, so nothing is printed.
        val lg = TaskRunner.logger; lg.level = Level.FINE; lg.setFilter { lines += it.message; false }
        // Task a returns 0 once, so it runs again after x and y; x's exception reaches
        // afterExecute, yet y still runs.
        synchronized(r) { listOf(t("a", 0), t("x"), t("y")).forEach { q.schedule(it) } }; drains(2)
        // z on its own queue runs after the given delay as the third pool task.
        TaskRunner.TaskQueue(r, "q2").schedule(t("z"), 30_000_000); drains(3)
        pool.shutdown(); ok(pool.awaitTermination(5, TimeUnit.SECONDS)); lg.filter = null; lg.level = null
        eq(listOf("a", "x", "y", "a", "z"), ran); eq(listOf(x), thrown)
        // Five starts, four successful finishes and one failed run.
        eq(listOf(5, 4, 1), listOf("starting", "finished run in", "failed a run in").map { m -> lines.count { m in it } })
    }
    @Test fun connectivityCheck() { // 29
        // Counts broadcasts sent with the connectivity-check action.
        val m = ConnectivityMonitor(app, Handler(ml)); fun n() = shadowOf(app).broadcastIntents.count { it.action == "com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK" }
        // start sends one check at once and another 10 s later; once isMonitoring is false, 20 s
        // more sends nothing.
        m.start(); idle(); eq(1, n()); idle(10000); eq(2, n()); m.isMonitoring = false; idle(10000); idle(10000); eq(2, n())
    }
}
