/*
 * Drives TaggedHolder in each of its roles, usually by wrapping a collaborator with th, and checks
 * the visible effects. These cover DASH time sync, HLS preparation, coil keys and memory-cache
 * lookups, video frames, the image staging map, login events, telemetry over a Binder, the soft
 * keyboard, ContentInfo, Smooth Streaming parsing, menus, drawers, attribute strings and kind
 * constructors. Tests that post work idle the main looper before asserting.
 */
package app.tagged

import android.graphics.Bitmap
import android.net.Uri
import android.os.*
import android.view.*
import androidx.appcompat.widget.*
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.hls.*
import cache.*
import coil.memory.MemoryCache.Key
import coil.size.a
import coil.size.e_2
import com.google.android.gms.common.internal.TelemetryData
import dash.*
import fblogin.LoginButtonView
import image.ImageData
import imagecache.ImageCacheKey
import keys.CacheKeyer
import loader.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.*
import request.*
import source.TrackSetArray
import streaming.SmoothManifest.*
import support.TimeSupport
import tasks.TaskSource
import telemetry.*
import video.*
import java.io.File

@org.junit.runner.RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private fun eq(a: Any?, b: Any?) = assertEquals(a, b)
    private fun yes(b: Boolean) = assertTrue(b)
    private fun no(b: Boolean) = assertFalse(b)
    private fun same(a: Any?, b: Any?) = assertSame(a, b)
    /**
     * Wraps any value with 0 as the first argument; most tests build their holder this way.
     */
    private fun th(v: Any?) = TaggedHolder(0, v)
    private fun act() = Robolectric.buildActivity(android.app.Activity::class.java).setup()
    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()
    private fun logs(tag: String) = org.robolectric.shadows.ShadowLog.getLogsForTag(tag)
    private fun bmp(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    private inline fun <reified T : Throwable> thr(noinline f: () -> Unit): T = assertThrows(T::class.java) { f() }
    /**
     * Keys File with CacheKeyer(0) and Uri with CacheKeyer(1), and passes c lazily as the memory
     * cache.
     */
    private fun loader(c: Any?) = TaggedHolder(coil.m_2(coil.ComponentRegistry(listOf(Pair(CacheKeyer(0), File::class.java),
        Pair(CacheKeyer(1), Uri::class.java))), lazy { c }), validation.RequestValidator())
    /**
     * With an initialized offset of 1234, completion plus cancel copy the offset and leave
     * processCount at 1. A load error returns DONT_RETRY. That error and an uninitialized
     * completion each log "Failed to resolve time offset." at error level, the second with a
     * ConcurrentModificationException cause, and they take processCount to 3.
     */
    @Test fun dashTimeSync() {
        val src = DashSource(); val h = th(TimeSyncCallback(src)); val l = object : Loadable {}
        TimeSupport.initialized = true; TimeSupport.elapsedRealtimeOffsetMs = 1234
        h.onLoadCompleted(l, 1, 2); h.onLoadCanceled(l, 1, 2, false)
        eq("1234 1", "${src.elapsedRealtimeOffsetMs} ${src.processCount}"); yes(logs("DashMediaSource").isEmpty())
        val e = java.io.IOException("net")
        same(TaskLoader.DONT_RETRY, h.onLoadError(l, e, 1))
        TimeSupport.initialized = false; h.onLoadCompleted(l, 1, 2)
        val lg = logs("DashMediaSource"); eq("3 true", "${src.processCount} ${src.lastScanAllPeriods}")
        yes(lg.all { it.type == 6 && it.msg == "Failed to resolve time offset." })
        same(e, lg[0].throwable); yes(lg[1].throwable.cause is ConcurrentModificationException)
    }
    /**
     * The first finishPreparing leaves N at 1 and O null. The second joins both wrappers' five
     * track sets in order and calls b once. A wrapper with no track sets, given 1 as the third
     * argument, makes finishPreparing throw IllegalStateException.
     */
    @Test fun hlsPeriod() {
        val s = (0..4).map { media.TrackSet("t$it") }; val calls = ArrayList<String>()
        val cb = object : PeriodCallback { override fun a(p: m_2) { calls += "a" }
            override fun b(p: m_2) { calls += "b" + p.O?.a_2 } }
        val w1 = SampleStreamWrapper().apply { d0 = TrackSetArray(s.take(2).toTypedArray()) }
        val w2 = SampleStreamWrapper().apply { d0 = TrackSetArray(s.drop(2).toTypedArray()) }
        val p = m_2(cb, arrayOf(w1, w2)); val h = th(p)
        h.finishPreparing(); eq(1, p.N); assertNull(p.O)
        h.finishPreparing(); eq(TrackSetArray(s.toTypedArray()), p.O); eq(listOf("b5"), calls)
        h.onContinueLoadingRequested(w1); eq(listOf("b5", "a"), calls)
        thr<IllegalStateException> { th(m_2(cb, arrayOf(w1, SampleStreamWrapper()), 1)).finishPreparing() }
    }
    /**
     * A file is keyed as path:lastModified, and an https Uri by its own text. An android.resource
     * Uri gets -16 appended. A String has no keyer, so it gets null. Parameters holding an Int
     * throw ClassCastException.
     */
    @Test fun coilCacheKey() {
        val h = loader(null); val r = LoadRequest(ctx)
        fun k(d: Any, q: LoadRequest = r) = h.computeCacheKey(q, d, LoadOptions(ctx), object : coil.d_2 {})
        val f = File.createTempFile("img", ".png").apply { setLastModified(5000) }
        eq(Key("${f.path}:5000"), k(f)); eq(Key("https://h/x.png"), k(Uri.parse("https://h/x.png")))
        eq(Key("android.resource://pkg/12-16"), k(Uri.parse("android.resource://pkg/12")))
        assertNull(k("/img/a.png"))
        thr<ClassCastException> { k(f, LoadRequest(ctx, RequestParameters(mapOf("a" to 1)))) }
    }
    /**
     * A strong hit is returned for the same size and for e_2.c, but not with caching DISABLED or
     * with no cache. A weak list keeps its cleared entry for ten lookups and drops it on the
     * eleventh. Sampled, size-tagged, inexact and HARDWARE entries are refused when the request
     * rules them out; the HARDWARE case goes through RequestValidator.isConfigValid.
     */
    @Test fun coilCachedResult() {
        val mc = MemoryCacheImpl(); val h = loader(mc); val r = LoadRequest(ctx); val sz = e_2(a(100), a(100))
        fun find(k: Key, s: e_2 = sz, q: LoadRequest = r) = h.findCachedResult(q, k, s, 1)
        val k1 = Key("k1"); val hit = CachedBitmap(bmp(100, 100), emptyMap()); mc.strongCache[k1] = hit
        same(hit, find(k1)); same(hit, find(k1, e_2.c))
        assertNull(find(k1, q = LoadRequest(ctx, memoryCachePolicy = CachePolicy.DISABLED)))
        assertNull(loader(null).findCachedResult(r, k1, sz, 1))
        val k2 = Key("k2"); val live = bmp(100, 100); val ex = mapOf<String, Any>("x" to 1)
        val list = arrayListOf(WeakEntry(bmp(1, 1), ex, 1).apply { bitmapRef.clear() }, WeakEntry(live, ex, 1))
        mc.weakCache.cacheMap[k2] = list
        repeat(10) { same(live, find(k2)!!.bitmap) }; eq(2, list.size)
        same(ex, find(k2)!!.extras); eq(1, list.size)
        mc.strongCache[k1] = CachedBitmap(bmp(10, 10), mapOf("coil#is_sampled" to true)); assertNull(find(k1, e_2.c))
        val kt = Key("t", mapOf("coil#transformation_size" to sz.toString())); mc.strongCache[kt] = hit
        same(hit, find(kt)); assertNull(find(kt, e_2(a(50), a(50))))
        val wide = CachedBitmap(bmp(200, 100), emptyMap()); mc.strongCache[k1] = wide; val s1 = e_2(a(100), coil.size.Dimension.Undefined)
        same(wide, find(k1, s1)); assertNull(find(k1, s1, LoadRequest(ctx, allowInexactSize = false)))
        mc.strongCache[k1] = CachedBitmap(bmp(100, 100).copy(Bitmap.Config.HARDWARE, false), emptyMap())
        assertNotNull(find(k1)); assertNull(find(k1, q = LoadRequest(ctx, allowHardware = false)))
    }
    /**
     * A disk key that is not a String reads as null, and an is_sampled that is not a Boolean reads
     * as false. A null first argument makes isPlaceholderCached false.
     */
    @Test fun coilDrawableResult() {
        val r = LoadRequest(ctx); val k = Key("k"); val b = bmp(4, 4)
        fun res(c: coil.intercept.k_2?, vararg e: Pair<String, Any>) = TaggedHolder.createDrawableResult(c, r, k, CachedBitmap(b, mapOf(*e)))
        val ok = res(coil.intercept.k_2(true), "coil#disk_cache_key" to "d1", "coil#is_sampled" to true)
        same(b, (ok.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        eq(listOf(r, 1, k, "d1", true, true), ok.run { listOf(request, dataSource, memoryCacheKey, diskCacheKey, isSampled, isPlaceholderCached) })
        val bad = res(null, "coil#disk_cache_key" to 5, "coil#is_sampled" to "y")
        eq(listOf(null, false, false), bad.run { listOf(diskCacheKey, isSampled, isPlaceholderCached) })
    }
    /**
     * renderedFirstFrame is set at once, but the listener gets (surface, elapsedRealtime) only
     * after idle, and never without a handler. A null surface throws and leaves the flag false.
     * The counts after two drops match updateDroppedBufferCounters(0, 1) called twice.
     */
    @Test fun videoFrames() {
        val got = ArrayList<Any>(); val s = Surface(android.graphics.SurfaceTexture(0))
        val l = object : VideoEventDispatcher.Listener { override fun onRenderedFirstFrame(o: Any?, t: Long) { got += listOf(o, t) } }
        val r = SurfaceVideoRenderer(s, VideoEventDispatcher(Handler(Looper.getMainLooper()), l)); val h = th(r)
        h.onFirstFrameRendered(); yes(r.renderedFirstFrame); yes(got.isEmpty())
        idle(); eq(listOf(listOf(s, SystemClock.elapsedRealtime())), got)
        h.onFrameDropped(); h.onFrameDropped()
        eq("2 2 2 0", r.run { "$droppedFrames $droppedBufferCount $consecutiveDroppedFrameCount $droppedInputBufferCount" })
        val r2 = SurfaceVideoRenderer(s, VideoEventDispatcher(null, l)); th(r2).onFirstFrameRendered(); idle()
        yes(r2.renderedFirstFrame); eq(1, got.size)
        val r3 = SurfaceVideoRenderer(null, r.eventDispatcher)
        thr<NullPointerException> { th(r3).onFirstFrameRendered() }; no(r3.renderedFirstFrame)
    }
    @Test fun stagingMap() {
        val h = TaggedHolder(7); val m = h.value as HashMap<Any, Any?>
        fun img(b: Any = Any()) = ImageData(refs.ClosableRef.of(b))
        fun vlog() = logs("TaggedHolder").last().msg
        fun ok(i: ImageData) = ImageData.isValid(i)
        val (k1, k2) = listOf("a", "b").map(::ImageCacheKey); val buf = Any(); val i1 = img(buf); val i2 = img()
        m[k1] = i1; m[k2] = i2
        // getEntry hands out a second reference to the same buffer, taking sharedCount to 2, and
        // leaves the stored entry in place.
        val c = h.getEntry(k1)!!; eq(2, i1.bufferRef!!.sharedCount); same(i1, m[k1]); assertNull(h.getEntry(ImageCacheKey("z")))
        h.logEntryCount(); eq("Count = 2", vlog())
        // A new image for an occupied key leaves the stored entry in the map but invalid. The next
        // getEntry then drops the key and logs the closed reference.
        h.putEntry(k2, img()); same(i2, m[k2]); no(ok(i2)); eq("Count = 2", vlog())
        assertNull(h.getEntry(k2)); no(m.containsKey(k2)); yes(vlog().matches(Regex("Found closed reference \\d+ for key b .*")))
        // A reference to the stored buffer removes the key and invalidates the stored entry, while
        // the reference passed in stays valid.
        h.putEntry(k1, c); yes(m.isEmpty()); no(ok(i1)); yes(ok(c)); eq("Count = 0", vlog())
        val i3 = img(); m[k1] = i3; c.close()
        // A closed reference is refused, and the current entry is left untouched.
        thr<IllegalArgumentException> { h.putEntry(k1, c) }; same(i3, m[k1]); yes(ok(i3))
        h.removeEntry(k2); h.removeEntry(k1); yes(m.isEmpty()); no(ok(i3))
        // closeAllEntries copes with a null value and a String key, empties the map and
        // invalidates each image.
        val i4 = img(); val i5 = img(); m[k1] = i4; m[k2] = null; m["c"] = i5; h.closeAllEntries()
        yes(m.isEmpty()); no(ok(i4) || ok(i5))
    }
    /**
     * Every event carries surface 7, view 42 and category 2. A null result throws
     * NullPointerException, and a view built on a plain Context throws ClassCastException.
     */
    @Test fun loginEvents() {
        val rc = com.facebook.react.bridge.ReactContext(ctx).apply { surfaceId = 7 }; val h = th(LoginButtonView(rc).apply { id = 42 })
        h.onSuccess(com.facebook.login.C_2(null, null, setOf("email"), setOf("user_friends"))); h.onCancel(); h.onError(com.facebook.FacebookException("boom"))
        thr<NullPointerException> { h.onSuccess(null) }
        thr<ClassCastException> { th(LoginButtonView(ctx)).onCancel() }
        val d = rc.eventDispatcher.dispatched; yes(d.all { it.surfaceId == 7 && it.viewTag == 42 && it.category == 2 })
        val t = "{type=loginFinished, error="
        eq(listOf("${t}null, result={isCancelled=false, grantedPermissions=[email], declinedPermissions=[user_friends]}}",
            "${t}null, result={isCancelled=true}}", "${t}boom, result={isCancelled=false}}"), d.map { it.map.toString() })
    }
    /**
     * The Binder records code, flags, whether a reply parcel was given, and the body, where a
     * leading 1 precedes the TelemetryData and anything else stands for null. Both sends use code
     * 1, flag 1 and no reply, and both complete their tasks with a null result.
     */
    @Test fun telemetryOverBinder() {
        val seen = ArrayList<String>()
        val b = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = true.also { data.enforceInterface("D")
                seen += "$code $flags ${reply == null} " + (if (data.readInt() == 1) TelemetryData.CREATOR.createFromParcel(data).run { "$version$invocations" } else "-") }
        }
        val c = TelemetryClientImpl(TelemetryServiceProxy(b, "D")); val t1 = TaskSource(); val t2 = TaskSource()
        th(TelemetryData(1, listOf("m"))).accept(c, t1); th(null).accept(c, t2)
        eq(listOf("1 1 true 1[m]", "1 1 true -"), seen); yes(t1.task.isComplete && t2.task.isComplete); assertNull(t1.task.result)
    }
    /**
     * A null view makes both calls no-ops. The keyboard shows only once the window has focus and
     * the posted show has run on idle. Hiding acts at once.
     */
    @Test fun softKeyboard() {
        val ac = act(); val act = ac.get(); val e = android.widget.EditText(act); act.setContentView(e)
        val imm = Shadows.shadowOf(act.getSystemService(android.view.inputmethod.InputMethodManager::class.java)); th(null).run { requestFocusAndShow(); hideSoftInput() }
        th(e).requestFocusAndShow(); idle(); yes(e.isFocused); no(imm.isSoftInputVisible)
        ac.windowFocusChanged(true); th(e).requestFocusAndShow(); no(imm.isSoftInputVisible)
        idle(); yes(imm.isSoftInputVisible)
        th(e).hideSoftInput(); no(imm.isSoftInputVisible)
        th(act.findViewById<View>(android.R.id.content)).requestFocusAndShow(); idle(); yes(imm.isSoftInputVisible)
    }
    @Test fun contentInfoBuilder() {
        val h = TaggedHolder(android.content.ClipData.newPlainText("l", "x"), ContentInfo.SOURCE_INPUT_METHOD); val u = Uri.parse("https://h/l"); val b = Bundle()
        h.l(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT); h.j(u); h.g(b)
        // Source 2 is SOURCE_INPUT_METHOD and flags 1 is FLAG_CONVERT_TO_PLAIN_TEXT; after l(2), e
        // throws IllegalArgumentException.
        val c = h.e().a.contentInfo!!; eq(listOf(2, 1, u, b), listOf(c.source, c.flags, c.linkUri, c.extras))
        h.l(2); thr<IllegalArgumentException> { h.e() }
    }
    @Test fun smoothManifestParse() {
        val h = TaggedHolder(0); fun p(x: String) = h.parse(Uri.parse("https://h/Manifest"), datasource.SourceInputStream(x.toByteArray()))
        val m = p("""<SmoothStreamingMedia MajorVersion="2" MinorVersion="0" Duration="600"><StreamIndex Type="video" Name="v">
            <QualityLevel Index="0" Bitrate="1000" FourCC="H264"/><QualityLevel Bitrate="2000"/><c t="0" d="20000000" r="3"/>
            </StreamIndex><StreamIndex Type="audio"><c d="5"/><c d="5"/></StreamIndex></SmoothStreamingMedia>""")
        // The expected values follow ManifestElementParser: a default TimeScale, Index -1, r=3
        // giving three starts, and audio chunks without t starting at 0 and 5.
        eq(streaming.SmoothManifest("https://h/Manifest", 2, 0, 10000000, 600, false, listOf(
            StreamElement("video", "v", null, listOf(QualityLevel(0, 1000, "H264"), QualityLevel(-1, 2000, null)), listOf(0, 20000000, 40000000)),
            StreamElement("audio", null, null, listOf(), listOf(0, 5)))), m)
        // Truncated XML surfaces as a malformed-content ParserException that wraps an
        // XmlPullParserException.
        val e = thr<ParserException> { p("<SmoothStreamingMedia") }
        yes(e.contentIsMalformed && e.dataType == 4 && e.cause is org.xmlpull.v1.XmlPullParserException)
        val f = thr<ParserException> { p("""<SmoothStreamingMedia MinorVersion="0"/>""") }
        eq("Missing required field: MajorVersion", f.message)
    }
    /**
     * The proxy records every Window.Callback call and returns true for boolean methods. Item 2 is
     * handled only once the kind 19 holder exists, and onMenuModeChange records nothing until Q is
     * set.
     */
    @Test fun menuCallbacks() {
        val calls = ArrayList<String>()
        val cb = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, md, ar ->
            calls += md.name + ar?.toList(); if (md.returnType == Boolean::class.javaPrimitiveType) true else null } as Window.Callback
        val tb = Toolbar(); tb.e0.addProvider { it.itemId == 1 }
        val menu = menu.MenuBuilder(); val i1 = menu.add(0, 1, 0, "a"); val i2 = menu.add(0, 2, 0, "b")
        val amv = ActionMenuView().apply { V = th(tb) }; val h = th(amv)
        yes(h.onMenuItemSelected(menu, i1)); no(h.onMenuItemSelected(menu, i2))
        val bar = TaggedHolder(19, androidx.appcompat.app.M_2(ToolbarWidgetWrapper(tb), androidx.appcompat.view.WindowCallbackWrapper(cb)))
        yes(h.onMenuItemSelected(menu, i2)); no(bar.onMenuItemSelected(menu, i2))
        h.onMenuModeChange(menu); amv.Q = bar; h.onMenuModeChange(menu); tb.overflowShowing = true; h.onMenuModeChange(menu)
        eq(listOf("onMenuItemSelected${listOf(0, i2)}", "onPreparePanel${listOf(0, null, menu)}",
            "onMenuOpened${listOf(108, menu)}", "onPanelClosed${listOf(108, menu)}"), calls)
        no(th(ActionMenuView()).onMenuItemSelected(menu, i1))
    }
    /**
     * perform closes an open drawer and returns true. It returns false when the drawer is closed,
     * and with lock mode 2 it returns false and leaves the drawer open.
     */
    @Test fun drawerClose() {
        val dl = androidx.drawerlayout.widget.g_2(ctx); val v = View(ctx); val h = th(dl)
        dl.addView(v, androidx.drawerlayout.widget.e_2(100, -1, Gravity.LEFT))
        dl.openDrawer(v); yes(h.perform(v)); no(dl.isDrawerOpen(v)); no(h.perform(v))
        dl.openDrawer(v); dl.setDrawerLockMode(2, v); no(h.perform(v)); yes(dl.isDrawerOpen(v))
    }
    /**
     * Strings are quoted and numbers are written bare. A Boolean fails only after the pairs before
     * it are stored, which is why width=100 appears twice.
     */
    @Test fun addAttributes() {
        val b = androidx.recyclerview.widget.I(); fun add(vararg t: Pair<*, *>) = TaggedHolder.addAttributes(b, "img", t.toList())
        add(Pair("name", "a"), Pair("width", 100))
        val e = thr<IllegalArgumentException> { add(Pair("width", 100), Pair("flag", true)) }
        eq("Unsupported value type: class java.lang.Boolean", e.message)
        thr<NullPointerException> { add(Pair("n", null)) }
        eq(listOf("name=\"a\"", "width=100", "width=100"), (b.w as Map<*, *>)["img"])
    }
    /**
     * Kind 8 holds an empty list. RequestParameters gives kind 14, and its value takes additions
     * without changing the source map. A Window and a View give a K0_2 with mode 1.
     */
    @Test fun kindConstructors() {
        eq(listOf<Any>(), TaggedHolder(8).value)
        val src = mapOf("a" to 1); val p = TaggedHolder(RequestParameters(src)); (p.value as MutableMap<String, Any>)["b"] = 2
        eq("14 1 2", "${p.kind} ${src.size} ${(p.value as Map<*, *>).size}")
        val w = act().get().window; val v = View(ctx)
        val k = TaggedHolder(w, v).value as androidx.core.view.K0_2; eq(listOf(w, v, 1), listOf(k.window, k.controller.view, k.mode))
    }
}
