/*
 * Robolectric tests for DelegateHolder, whose many constructors each make it act as a different
 * adapter. These include an emoji key handler, an ABI record reader, a media event forwarder, an
 * HTTP opener, a billing logger and symbol scopes. They also cover a forwarding player, artwork
 * and drawable factories, a periodic checker, a parity encoder, a manifest filter and an
 * action-mode wrapper. Each test builds a holder through one constructor and checks the result
 * through its delegate, extra and kind fields or through the objects it forwards to. rec supplies
 * proxy listeners that log each call's name and arguments, so forwarding order and argument
 * identity compare as plain lists.
 */
package delegates

import actionmode.*
import android.app.Activity
import android.content.*
import android.graphics.*
import android.graphics.drawable.*
import android.net.Uri
import android.os.*
import android.text.*
import android.view.*
import android.widget.*
import androidx.appcompat.app.*
import androidx.emoji2.text.*
import androidx.emoji2.text.t_2
import androidx.fragment.app.Fragment
import com.android.billingclient.api.h_2
import com.facebook.react.bridge.Promise
import com.google.android.exoplayer2.*
import com.google.android.gms.internal.gtm.*
import com.google.android.gms.internal.play_billing.*
import com.google.android.gms.internal.play_billing.z0_2
import datasource.DataSourceStream
import exosource.*
import image.*
import mediasession.*
import mediasession.SessionCallback.*
import mediasource.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import sourcelist.SourceList
import support.*
import wrappers.FragmentWrapper
import java.io.*
import java.net.*
import java.time.Duration.*

private typealias L = ArrayList<List<Any?>>

@RunWith(RobolectricTestRunner::class)
class DelegateHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lp get() = Shadows.shadowOf(Looper.getMainLooper())
    private fun eq(a: Any?, b: Any?) = assertEquals(a, b)
    private fun ok(b: Boolean) = assertTrue(b)
    private fun same(a: Any?, b: Any?) = assertSame(a, b)
    // Asserts that f throws E and returns the exception, so its message or cause can be checked.
    private inline fun <reified E : Throwable> err(crossinline f: () -> Unit): E = assertThrows(E::class.java) { f() }
    // recorder; Boolean methods answer true
    private fun <T> rec(log: L, vararg c: Class<*>): T = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, c) { _, m, a ->
        log.add(listOf(m.name) + a.orEmpty()); true.takeIf { m.returnType == Boolean::class.java } } as T

    @Test fun emojiKeyEditTextGlyph() {
        // Builds "abXYc" with the span over XY (indexes 2 to 4) and the selection from c to e.
        fun sb(c: Int, e: Int = c) = SpannableStringBuilder("abXYc").apply { setSpan(t_2(), 2, 4, 0); Selection.setSelection(this, c, e) }
        val k = KeyEvent(0, KeyEvent.KEYCODE_DEL); val a = sb(4); val b = sb(2); val s1 = sb(4); val s2 = sb(1, 3)
        // A delete with the caret at the span's end and the flag false, or at its start and the
        // flag true, removes the whole span, leaving "abc" twice.
        ok(DelegateHolder.deleteSpanOnKey(a, k, false)); ok(DelegateHolder.deleteSpanOnKey(b, k, true)); eq("abcabc", "$a$b")
        // A delete with Shift held is not handled.
        ok(!DelegateHolder.deleteSpanOnKey(s1, KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, KeyEvent.META_SHIFT_ON), false))
        // A range selection is not handled either, so both texts stay unchanged.
        ok(!DelegateHolder.deleteSpanOnKey(s2, k, false)); eq("abXYcabXYc", "$s1$s2")
        // Clearing the singleton makes the first holder create it, so its identity can then be
        // compared.
        EmojiEditableFactory.instance = null
        // f is captured between the two constructions to prove the second holder reuses the same
        // factory.
        val e1 = EditText(app); val e2 = EditText(app); val h1 = DelegateHolder(e1); val f = EmojiEditableFactory.instance; val h2 = DelegateHolder(e2)
        val fld = TextView::class.java.getDeclaredField("mEditableFactory").apply { isAccessible = true }
        // Each holder's watcher is bound to its own EditText, and both EditTexts are given the
        // same factory.
        eq(listOf(e1, e2, f, f), listOf(h1, h2).map { (it.extra as EmojiTextWatcher).editText } + listOf(e1, e2).map { fld.get(it) })
        eq("android.text.DynamicLayout\$ChangeWatcher", EmojiEditableFactory.watcherClass!!.name)
        val g = DelegateHolder(emojidata.EmojiMetadataRepo(), spans.SpanCreator(), androidx.emoji2.text.c_2())
        fun md(n: Int, v: Int) = m_2(flatbuf.MetadataTable(java.nio.ByteBuffer.allocate(n), 0)).apply { c = v }
        // For the surrogate pair at 1..3, hasGlyph sets c to 1 or 2, and its result must agree
        // with c == 2.
        val m = md(8, 0); val r = g.hasGlyph("a\uD83D\uDE00", 1, 3, m); ok(m.c in 1..2 && r == (m.c == 2))
        ok(g.hasGlyph("x", 0, 1, md(0, 2))) // empty table: not read
    }
    @Test fun abiRecoveryTrackOutput() {
        // rd writes an id byte, a count and length-prefixed names with DataOutputStream, drops cut
        // trailing bytes, and reads the result back.
        fun rd(id: Int, vararg n: String, cut: Int = 0) = DelegateHolder.read(ByteArrayInputStream(ByteArrayOutputStream().also { o ->
            DataOutputStream(o).run { writeByte(id); writeShort(n.size); n.forEach { writeShort(it.length); writeBytes(it) } } }.toByteArray().dropLast(cut).toByteArray()))
        // Id 1 maps to arm64-v8a, with the names kept in order.
        val h = rd(1, "libfoo.so", "libbar.so"); eq("arm64-v8a", h.delegate); eq(listOf("libfoo.so", "libbar.so"), h.extra)
        err<UnsupportedOperationException> { (h.extra as MutableList<String>).add("x") }; eq("x86_64", rd(3).delegate)
        // An unknown id fails with its value in the message; a truncated name raises EOFException.
        eq("Unrecognized arch id: 7", err<RuntimeException> { rd(7) }.message); err<EOFException> { rd(2, "libfoo.so", cut = 2) }
        val ai = android.content.pm.ApplicationInfo().apply { sourceDir = "/nope/base.apk" }; val le = UnsatisfiedLinkError("x")
        // The context reports a base APK path that does not exist.
        val rh = DelegateHolder(object : ContextWrapper(app) { override fun getApplicationInfo() = ai }, 0, ApkDiagnostics())
        // recover wraps the original link error as the cause.
        val ne = err<com.facebook.soloader.NoBaseApkException> { rh.recover(le, arrayOf()) }; same(le, ne.cause)
        eq("Base apk does not exist: /nope/base.apk. Previously recorded 0 base apk paths: ", ne.message)
        // Once the file exists, recover returns false instead of throwing.
        ai.sourceDir = File.createTempFile("base", ".apk").path; ok(!rh.recover(le, arrayOf()))
        // Track types 1 and 2 map to the queues by position.
        val q = arrayOf(SampleQueue(), SampleQueue()); val t = DelegateHolder(intArrayOf(1, 2), 0, q)
        // Type 3 has no queue, so it gets a discarding output and a log entry.
        same(q[1], t.findTrackOutput(2)); ok(t.findTrackOutput(3) is extractor.DiscardingTrackOutput)
        eq("Unmatched track of type: 3", org.robolectric.shadows.ShadowLog.getLogsForTag("BaseMediaChunkOutput").last().msg)
    }
    @Test fun eventsToParent() {
        // One proxy implements all four listener interfaces, so every forwarded callback lands in
        // the same log.
        val log = L(); val l: Any = rec(log, SourceEventListener::class.java, drm.DrmListener::class.java, ExoEventListener::class.java, exodrm.ExoDrmListener::class.java)
        val hd = Handler(Looper.getMainLooper()); val li = LoadInfo(1, null, 0, 0); val xi = ExoLoadInfo(1, null, 0, 0); val ld = LoadData(1, 2, 0, 0); val io = IOException(); val ex = Exception()
        // d of 5 is added to each window index, and the child list carries the period with
        // sequence 7.
        val m = DelegateHolder(androidx.media3.exoplayer.S_2("H").apply { c.add(PeriodId("q", 7)); d = 5 }, 0, SourceList(media3util.MediaHandler(hd), l))
        val x = DelegateHolder(e0_2("H").apply { c.add(ExoPeriodId("q", 7)); d = 5 }, 0, SourceList(playerutil.HandlerWrapper(hd), l))
        fun fire(p: PeriodId?, e: ExoPeriodId?) {
            with(m) { onLoadStarted(2, p, li, ld); onLoadCompleted(2, p, li, ld); onLoadCanceled(2, p, li, ld); onLoadError(2, p, li, ld, io, true); onUpstreamDiscarded(2, p, ld)
                onDownstreamFormatChanged(2, p, ld); onDrmSessionAcquired(2, p, 3); onDrmKeysLoaded(2, p); onDrmKeysRestored(2, p); onDrmKeysRemoved(2, p); onDrmSessionManagerError(2, p, ex) }
            with(x) { onLoadStarted(2, e, xi, ld); onLoadCompleted(2, e, xi, ld); onLoadCanceled(2, e, xi, ld); onLoadError(2, e, xi, ld, io, true); onUpstreamDiscarded(2, e, ld)
                onDownstreamFormatChanged(2, e, ld); onDrmSessionAcquired(2, e, 3); onDrmKeysLoaded(2, e); onDrmKeysRestored(2, e); onDrmKeysRemoved(2, e); onDrmSessionManagerError(2, e, ex) }
        }
        // Events are posted to hd, so the log stays empty until the looper runs.
        fire(PeriodId("p", 7), ExoPeriodId("p", 7)); ok(log.isEmpty()); lp.idle()
        val u = android.util.Pair.create("H", "p"); val mp = PeriodId(u, 7); val me = ExoPeriodId(u, 7)
        val n = ("LoadStarted LoadCompleted LoadCanceled LoadError UpstreamDiscarded DownstreamFormatChanged DrmSessionAcquired DrmKeysLoaded " +
            "DrmKeysRestored DrmKeysRemoved DrmSessionManagerError").split(" ").map { "on$it" }
        // Each holder forwards all 11 callbacks in order, with window 2 shifted to 7 and period
        // uid p replaced by the pair (H, p).
        eq(n + n, log.map { it[0] }); ok(log.all { it[1] == 7 }); eq(List(11) { mp } + List(11) { me }, log.map { it[2] })
        // Entries 3, 11, 17 and 21 are m's onLoadError and x's onLoadStarted, onDrmSessionAcquired
        // and onDrmSessionManagerError; each keeps its extra arguments by identity.
        eq(listOf(li, ld, io, true, xi, ld, 3, ex), listOf(3, 11, 17, 21).flatMap { log[it].drop(3) })
        // A period with sequence 8 is not forwarded at all.
        log.clear(); fire(PeriodId("p", 8), ExoPeriodId("p", 8)); lp.idle(); ok(log.isEmpty())
        // A null period is still forwarded, with null kept and the window shifted.
        fire(null, null); lp.idle(); eq(22, log.size); ok(log.all { it[1] == 7 && it[2] == null })
    }
    @Test fun httpStream() {
        val s = com.sun.net.httpserver.HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler answers with the status code taken from the path and a two-byte body.
        s.createContext("/") { x -> x.sendResponseHeaders(x.requestURI.path.drop(1).toInt(), 2); x.responseBody.use { it.write("ok".toByteArray()) } }; s.start()
        try {
            fun u(c: Int) = "http://127.0.0.1:${s.address.port}/$c"
            // delegate holds the open connection and extra holds the returned stream.
            val h = DelegateHolder(0); val i = h.openInputStream(u(200)); val c = h.delegate as HttpURLConnection
            // Both read and connect timeouts are 20000 ms.
            same(i, h.extra); eq(listOf(20000, 20000), listOf(c.readTimeout, c.connectTimeout))
            // Closing the connection makes the stream fail on its next read.
            eq("ok", String(i.readNBytes(2))); h.closeConnection(); err<IOException> { i.read() }
            // 404 raises FileNotFoundException and 503 raises zzjs.
            eq("Bad response: 404", err<FileNotFoundException> { h.openInputStream(u(404)) }.message); err<zzjs> { h.openInputStream(u(503)) }
            // 500 falls through to a plain IOException.
            eq("java.io.IOException: Bad response: 500", "${err<IOException> { h.openInputStream(u(500)) }}")
            // Closing a holder that never opened a connection must not throw.
            DelegateHolder(0).closeConnection()
        } finally { s.stop(0) }
    }
    @Test fun billingAndAcknowledge() {
        // sent collects everything the transport sends.
        val h = DelegateHolder(app, G0_2()); val sent = (h.extra as BillingTransport).transport!!.sent; val w = w0_2(1); val z = z0_2()
        h.logEvent(w); h.logEvent(z); h.logEvent(w, 7); h.logEvent(z); h.logEvent(null as w0_2?); h.logEvent(null as z0_2?)
        // Each event is wrapped with the holder's current G0_2; passing 7 updates it for that
        // event and later ones, and null events are dropped.
        eq(listOf(L0_2(G0_2(), w), L0_2(G0_2(), null, z), L0_2(G0_2(7), w), L0_2(G0_2(7), null, z)), sent); eq(G0_2(7), h.delegate)
        val d = destination.CctDestination.INSTANCE; val old = d.supportedEncodings; d.supportedEncodings = setOf(encoding.Encoding("json"))
        // Narrowing the supported encodings makes the new holder's transport disabled and null;
        // finally restores them even if construction throws.
        val bt = try { DelegateHolder(app, G0_2()) } finally { d.supportedEncodings = old }.extra as BillingTransport
        ok(bt.disabled); eq(null, bt.transport)
        val log = L(); val p: Promise = rec(log, Promise::class.java); val rn = com.dooboolab.rniap.RNIapModule()
        // Response code 0 resolves with true; any other code rejects with E_ plus the code and the
        // message.
        DelegateHolder(rn, 0, p).y0(h_2(0)); DelegateHolder(rn, 0, p).y0(h_2(7, "no")); eq(listOf(listOf("resolve", true), listOf("reject", "E_7", "no")), log)
    }
    @Test fun scopesFieldsReset() {
        val root = DelegateHolder(null as DelegateHolder?); val ch = DelegateHolder(root); val v = x0_2(1); val w = x0_2(2); val x = x0_2(3); val en = "gtm.globals.eventName"
        // Lookup and assignment fall through from the child to the root.
        root.putSymbol(v, "a"); same(v, ch.getSymbol("a")); ch.setSymbol(w, "a"); same(w, root.getSymbol("a")); eq(null, ch.extra)
        // The child's eventName shadows the root's, and removeEventName removes only the child's.
        root.putSymbol(v, en); ch.putSymbol(x, en); same(x, ch.getSymbol(en)); ch.removeEventName(); same(v, ch.getSymbol(en))
        eq("Trying to get a non existent symbol: b", err<IllegalStateException> { ch.getSymbol("b") }.message)
        eq("Trying to modify a non existent symbol: b", err<IllegalStateException> { ch.setSymbol(v, "b") }.message)
        // Once the root's eventName is also gone, removing again from the child fails.
        ok(ch.hasSymbol("a")); ok(!ch.hasSymbol("b")); root.removeEventName(); err<IllegalStateException> { ch.removeEventName() }
        // addField returns the same holder and formats each field as "name: value".
        val f = DelegateHolder("Track"); same(f, f.addField(3, "id").addField("x", "name")); eq(listOf("id: 3", "name: x"), f.extra)
        // reset clears delegate and extra but keeps kind.
        for (k in listOf(5, 2)) DelegateHolder(1, k, 2).apply { reset(); eq(listOf(null, null, k), listOf(delegate, extra, kind)) }
    }
    @Test fun forwardingPlayer() {
        val p = com.google.android.exoplayer2.t_2().apply { state = 3 }; val a = com.doublesymmetry.kotlinaudio.players.d_2(); val h = DelegateHolder(p, 0, a)
        h.g(); h.pause(); h.k0(); h.G(); h.l0(); h.m0(); h.stop(); h.j(1, 500)
        // Transport calls become session actions on a instead of reaching p, and the seek leaves
        // p's seekCount at 0.
        eq(listOf(PLAY, PAUSE, NEXT, PREVIOUS, FORWARD, REWIND, STOP, SessionSeek(500)), a.G.actions); eq(3, h.e()); eq(0, p.seekCount)
        h.h(2); eq(2, h.k()); h.o(true); ok(h.g0()); eq(listOf(p.N, p.i0, p.timeline), listOf(h.e0(), h.n0(), h.b0()))
        val pr = h0(2f); h.f(pr); same(pr, h.a()); p.position = 42; eq(42L, h.M()); eq(null, h.n())
        // A listener is registered on p wrapped together with the holder, and removing it empties
        // p.H.
        val l = object : k0_2 {}; h.N(l); eq(listOf(D_2(h, l)), p.H); h.t(l); ok(p.H.isEmpty())
    }
    @Test fun artworkDrawableFragment() {
        val bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888); val n = com.doublesymmetry.kotlinaudio.notification.s_2()
        // onStart and onError with null do not invalidate.
        val art = DelegateHolder(0); val t = DelegateHolder(art, 0, n); t.onStart(null); t.onError(null); eq(0, n.invalidations)
        // Success stores the bitmap in art.extra and invalidates once.
        t.onSuccess(BitmapDrawable(app.resources, bmp)); same(bmp, art.extra); eq(1, n.invalidations)
        // Even without a target, success still invalidates.
        DelegateHolder(null, 0, n).onSuccess(BitmapDrawable(app.resources, bmp)); eq(2, n.invalidations)
        val d = DelegateHolder(app.resources, 0, null); fun st(r: Int, e: Int) = d.createDrawable(DefaultStaticBitmap(bmp, r, e))
        // A rotation of 90 wraps the bitmap drawable in an extra drawable.
        same(bmp, ((st(90, 0) as com.facebook.drawee.drawable.g_2).drawable as BitmapDrawable).bitmap)
        // Rotation 0 with 1, or rotation -1 with 0, gives a plain BitmapDrawable.
        ok(listOf(st(0, 1), st(-1, 0)).all { it!!.javaClass == BitmapDrawable::class.java })
        // Without an animated factory, non-bitmap images and null both yield null.
        val cd = ColorDrawable(Color.RED); val img = DefaultDrawableImage(cd); eq(null, d.createDrawable(img)); eq(null, d.createDrawable(null))
        // With a factory, the result is a new ColorDrawable of the same colour, not the same
        // instance.
        val nd = DelegateHolder(app.resources, 0, object : factories.AnimatedDrawableFactory {}).createDrawable(img) as ColorDrawable; assertNotSame(cd, nd); eq(Color.RED, nd.color)
        val act = Robolectric.buildActivity(Activity::class.java).get(); val i = Intent("x")
        val sf = Fragment().apply { host = act }; val fh = DelegateHolder(FragmentWrapper(sf)); same(act, fh.R())
        // The intent and request code reach the support fragment unchanged.
        fh.startActivityForResult(i, 42); same(i, sf.lastIntent); eq(42, sf.lastRequestCode)
        var got: Any? = null; val nf = object : android.app.Fragment() { override fun startActivityForResult(x: Intent, c: Int) { got = x to c } }
        // A platform fragment receives the call directly; a wrapper with neither fragment must not
        // throw.
        DelegateHolder(FragmentWrapper(nf)).startActivityForResult(i, 7); eq(i to 7, got); DelegateHolder(FragmentWrapper(null, null)).startActivityForResult(i, 1)
    }
    @Test fun delayedCheck() {
        val y = y_2(app); val h = DelegateHolder(y); val hd = h.delegate as S0_2
        // Scheduling twice leaves a single message carrying token y_2.l.
        h.scheduleDelayedCheck(); h.scheduleDelayedCheck(); ok(hd.hasMessages(1, y_2.l))
        // Nothing dispatches before 30 minutes; at 30 minutes one dispatch runs and the check is
        // posted again.
        lp.idleFor(ofMinutes(29)); eq(0, y.b.count); lp.idleFor(ofMinutes(1)); eq(1, y.b.count); ok(hd.hasMessages(1, y_2.l))
    }
    @Test fun reedSolomonManifest() {
        // r holds 16 data values followed by 10 slots pre-filled with 9, which generateErrorBytes
        // must overwrite.
        val h = DelegateHolder(reedsolomon.GenericGF(0x011D, 256, 0)); val r = intArrayOf(32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17) + IntArray(10) { 9 }
        // The trailing 10 slots receive the expected values, and extra then holds 11 entries, one
        // more than the requested count.
        h.generateErrorBytes(10, r); eq(listOf(196, 35, 39, 119, 235, 215, 231, 226, 93, 23), r.drop(16)); eq(11, (h.extra as List<*>).size)
        // All-zero data gives all-zero output, overwriting the 5s.
        val z = IntArray(16) + IntArray(10) { 5 }; h.generateErrorBytes(10, z); ok(z.all { it == 0 })
        eq("No error correction bytes", err<IllegalArgumentException> { h.generateErrorBytes(0, r) }.message)
        eq("No data bytes provided", err<IllegalArgumentException> { h.generateErrorBytes(3, IntArray(3)) }.message)
        // M records the keys passed to copy.
        class M(val keys: List<*>?) : manifest.FilterableManifest { override fun copy(streamKeys: List<*>) = M(streamKeys) }
        val m = M(null); val inner = object : parsing.Parser { override fun parse(uri: Uri, input: DataSourceStream) = m }
        fun parse(k: List<*>?) = DelegateHolder(inner, 0, k).parse(Uri.EMPTY, DataSourceStream(ByteArrayInputStream(ByteArray(0))))
        // Non-empty keys produce a filtered copy; null or empty keys return the parsed manifest
        // itself.
        eq(listOf("k"), (parse(listOf("k")) as M).keys); same(m, parse(null)); same(m, parse(listOf<Any>()))
    }
    @Test fun actionModeWrapper() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get(); val log = L(); val inner: ActionCallback = rec(log, ActionCallback::class.java)
        val mode = ActionModeCompat(); val menu = object : menu.ActionMenu {}; val done = ArrayList<Any?>(); var ran = 0
        fun c2(q: View?, r: Any?) = androidx.appcompat.app.C_2().apply {
            // S is posted 1 s ahead on the decor view, so the test can see whether destroy removes
            // it.
            V = FrameLayout(act); G = act.window; Q = q; R = r; S = Runnable { ran++ }; P = mode; act.window.decorView.postDelayed(S, 1000)
            I_2 = object : l_2 { override fun onSupportActionModeFinished(mode: ActionModeCompat?) { done.add(mode) } }
        }
        val a = c2(View(act), Any()); val h = DelegateHolder(inner, 0, a)
        // Create, prepare and click are forwarded to inner and return its true.
        ok(h.onCreateActionMode(mode, menu)); ok(h.onPrepareActionMode(mode, menu)); ok(h.onActionItemClicked(mode, rec(L(), MenuItem::class.java)))
        h.onDestroyActionMode(mode); eq(listOf("onCreateActionMode", "onPrepareActionMode", "onActionItemClicked", "onDestroyActionMode"), log.map { it[0] })
        // Destroy is forwarded, then T fades to 0 with a kind-2 listener, the finish is reported,
        // P is cleared, and the back callback is updated once.
        eq(0f, a.T!!.alpha); eq(2, (a.T!!.listener as s_2).kind); eq(listOf(mode), done); eq(null, a.P); eq(1, a.backCallbackUpdates)
        // Without Q no T is created, yet the finish is still reported.
        val b = c2(null, null); DelegateHolder(inner, 0, b).onDestroyActionMode(mode); eq(null, b.T); eq(listOf(mode, mode), done)
        // ran of 1 shows that a's posted S was removed by its destroy.
        lp.idleFor(ofSeconds(2)); eq(1, ran) // b's (R null) stays posted
    }
}
