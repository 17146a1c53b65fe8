/*
 * TaggedHolder routes many unrelated callbacks through one object. A constructor sets `kind` and
 * puts one object in `value`, and each method casts `value` to the type it needs, so only the
 * methods that match the stored object can be called without a ClassCastException. The methods
 * cover media loading callbacks, memory-cache lookups for images, a map of image entries guarded
 * by this holder's monitor, login result events sent to a React view, a one-way telemetry binder
 * call, content-info building, XML manifest parsing, menu and drawer commands, and soft-keyboard
 * focus handling.
 */
package app.tagged

import accessibility.ViewCommand

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.M_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.p_2
import androidx.core.view.K0_2
import androidx.core.view.L0_2
import androidx.media3.common.ParserException
import androidx.recyclerview.widget.I

import cache.CachedBitmap
import cache.MemoryCacheImpl

import checks.Checks

import coil.memory.MemoryCache

import com.facebook.FacebookException
import com.facebook.login.C_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.google.android.gms.common.internal.TelemetryData
import com.google.common.collect.y_2

import dash.TimeSyncCallback

import datasource.SourceInputStream

import dispatch.DispatchTask

import events.MapEvent

import fblogin.LoginButtonView

import image.ImageData

import imagecache.ImageCacheKey

import io.branch.referral.A_2

import java.io.File
import java.io.IOException
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList

import keys.CacheKeyer

import loader.LoadCallback
import loader.Loadable
import loader.TaskLoader

import logging.LogHelper

import login.LoginCallback

import media.TrackSet

import menu.MenuCallback
import menu.MenuModel

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import playback.PlaybackListener

import props.ViewProps

import refs.ClosableRef

import remote.RemoteTask

import request.CachedImageResult
import request.LoadOptions
import request.LoadRequest
import request.RequestParameters

import runnables.IndexedTask

import sizing.SizeMath

import source.ContinueLoadingCallback
import source.ContinuousLoader
import source.TrackSetArray

import store.IndexedStore

import streaming.ManifestElementParser
import streaming.SmoothManifest

import support.ContentInfoHelper
import support.TimeSupport

import tasks.TaskSource

import telemetry.TelemetryClientImpl
import telemetry.TelemetryServiceProxy

import text.TextViewHelper

import upstream.ErrorAction
import upstream.ManifestParser

import validation.RequestValidator

import video.FrameListener
import video.SurfaceVideoRenderer

class TaggedHolder : LoadCallback, ManifestParser, PlaybackListener, FrameListener, RemoteTask, LoginCallback,
    MenuCallback, p_2, androidx.core.view.c_2, ViewCommand, ContinueLoadingCallback {

    /**
     * Set once by a constructor. onMenuItemSelected and onMenuModeChange branch on it, with 19
     * taking a separate path from every other value.
     */
    val kind: Int
    /**
     * Each method casts this without checking its type. It stays null after the (kind, flag)
     * constructor, and hideSoftInput and requestFocusAndShow return early when it is null.
     */
    var value: Any? = null

    // region constructors

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 gets an IndexedStore built with 13, and kind 8 gets a CopyOnWriteArrayList. Every
        // other kind gets an XmlPullParserFactory, which is the object parse() expects.
        when (kind) {
            7 -> this.value = IndexedStore(13)
            8 -> this.value = CopyOnWriteArrayList<Any>()
            else -> {
                try {
                    this.value = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    // Wraps the checked parser exception, so a failed factory lookup makes
                    // construction throw an unchecked exception.
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }
        }
    }

    /**
     * Only the loader is kept. computeCacheKey and findCachedResult read its registry and memory
     * cache.
     */
    constructor(imageLoader: coil.m_2, validator: RequestValidator) {
        this.kind = 13
        this.value = imageLoader
    }

    constructor(parameters: RequestParameters) {
        this.kind = 14
        // toMutableMap builds a new map holding the entries present at construction.
        this.value = parameters.entryMap.toMutableMap()
    }

    constructor(props: ViewProps) {
        this.kind = 18
        this.value = props
    }

    constructor(window: Window, view: View) {
        this.kind = 25
        val controller = A_2(view)
        val sdkInt = Build.VERSION.SDK_INT
        // Chooses the controller by SDK level. API 30 and up gets K0_2 with 1, API 26–29 gets L0_2
        // with 0, and lower levels get K0_2 with 0. On API 28, for example, the middle branch
        // runs.
        this.value = if (sdkInt >= 30) {
            K0_2(window, controller, 1)
        } else if (sdkInt >= 26) {
            L0_2(window, controller, 0)
        } else {
            K0_2(window, controller, 0)
        }
    }

    constructor(data: ClipData, flags: Int) {
        this.kind = 23
        // The stored builder is what e(), g(), j() and l() cast to ContentInfo.Builder.
        this.value = ContentInfoHelper.newBuilder(data, flags)
    }

    constructor(textView: TextView) {
        this.kind = 16
        this.value = TextViewHelper(textView)
    }

    constructor(kind: Int, flag: Boolean) {
        // `value` is left null here.
        this.kind = kind
    }

    constructor(kind: Int, value: Any?) {
        // Generic form. The caller must pass an object of the type expected by the methods it will
        // later call.
        this.kind = kind
        this.value = value
    }

    // endregion

    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    /**
     * Any completed load still counts as a failure unless TimeSupport reports it is initialized.
     * The failure path logs the error and calls processManifest(true), the same as onLoadError.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback = value as TimeSyncCallback

        val initialized: Boolean
        // The flag is read under TimeSupport.valueLock, the lock held while reading it.
        synchronized(TimeSupport.valueLock) {
            initialized = TimeSupport.initialized
        }

        if (!initialized) {
            // This exception exists only to be passed to the log call.
            val error = IOException(ConcurrentModificationException())
            val source = callback.source
            TimeSupport.logError("DashMediaSource", "Failed to resolve time offset.", error)
            source.processManifest(true)
        } else {
            callback.onInitialized()
        }
    }

    override fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): ErrorAction {
        val callback = value as TimeSyncCallback
        val source = callback.source
        TimeSupport.logError("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        // Returned whatever errorCount is, so the error path is the same on the first failure and
        // on later ones.
        return TaskLoader.DONT_RETRY
    }

    /**
     * Several wrappers share one pending counter N. Only the call that takes it to zero or below
     * builds the combined track array, stores it in O and then calls M.b with the period.
     */
    fun finishPreparing() {
        val period = value as androidx.media3.exoplayer.hls.m_2
        val pending = period.N - 1
        period.N = pending
        // With N = 3, the first two calls return here and the third continues.
        if (pending > 0) return

        // The first pass only counts entries so the array can be sized exactly. wrapper.d() is
        // called before every read of d0, in both passes.
        var totalCount = 0
        for (wrapper in period.P) {
            wrapper.d()
            totalCount += wrapper.d0.a_2
        }

        // Example: wrappers with 2 and 3 entries give 5 slots. The second pass fills indices 0–1
        // from the first wrapper and 2–4 from the second.
        val trackSets = arrayOfNulls<TrackSet>(totalCount)
        var index = 0
        for (wrapper in period.P) {
            wrapper.d()
            val count = wrapper.d0.a_2
            for (i in 0 until count) {
                wrapper.d()
                trackSets[index++] = wrapper.d0.a(i)
            }
        }
        // O is assigned before period.M.b is called with the period.
        period.O = TrackSetArray(trackSets)
        period.M.b(period)
    }

    // region coil

    fun computeCacheKey(
        request: LoadRequest,
        data: Any,
        options: LoadOptions,
        eventListener: coil.d_2
    ): MemoryCache.Key? {
        // Compute the base cache key from the file path or uri
        val imageLoader = value as coil.m_2
        // Stays null if no registered keyer accepts the data's class, which makes the method
        // return null.
        var baseKey: String? = null
        // Pairs are checked in registry order. The first pair whose type is assignable from data's
        // class builds the key, and break ends the search.
        for (element in imageLoader.f.c) {
            val pair = element as Pair<*, *>
            val keyer = pair.first as CacheKeyer
            val type = pair.second as Class<*>
            if (!type.isAssignableFrom(data.javaClass)) continue

            baseKey = when (keyer.kind) {
                // Keyer kind 0 treats data as a File and adds its last-modified time, so editing
                // the file changes the key. For example, "/img.png:1234" becomes "/img.png:5678".
                0 -> "${(data as File).path}:${data.lastModified()}"
                // Uri
                else -> {
                    val uriString = (data as Uri).toString()
                    // Only android.resource uris get the suffix. In night mode uiMode and
                    // UI_MODE_NIGHT_MASK gives 32 (UI_MODE_NIGHT_YES), so the key ends in "-32".
                    // In day mode it ends in "-16".
                    if (data.scheme == "android.resource") {
                        // Resource uris also carry the night mode bits of the ui mode.
                        val configuration = options.context.getResources().configuration
                        "$uriString-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                    } else {
                        uriString
                    }
                }
            }

            break
        }

        // Short circuit if we can't compute a cache key.
        if (baseKey == null) return null

        // Compute the extras portion of the cache key.
        val parameterEntries = request.parameters.entryMap
        // An empty parameter map yields no extras, so the key then has only the base string.
        val extras: Map<String, String> = if (parameterEntries.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameterEntries.entries.iterator()
            if (iterator.hasNext()) {
                // A parameter entry cannot be turned into a key extra.
                iterator.next().value!!
                throw ClassCastException()
            }
            map
        }

        // Return early if there are no extras.
        if (extras.isEmpty()) return MemoryCache.Key(baseKey, emptyMap())

        // Non-empty extras are copied into a new mutable map for the key.
        return MemoryCache.Key(baseKey, extras.toMutableMap())
    }

    fun findCachedResult(
        request: LoadRequest,
        key: MemoryCache.Key,
        size: coil.size.e_2,
        scale: Int
    ): CachedBitmap? {
        // When reading is disabled, neither cache is touched.
        if (!request.memoryCachePolicy.isReadEnabled()) return null

        var cached: CachedBitmap?
        // Fetch the in-memory cache.
        val memoryCache = (value as coil.m_2).e.value as MemoryCacheImpl?
        cached = memoryCache?.let { it.strongCache.get(key) }

        // Fetch the cached value from the weak memory cache if the result wasn't in the strong
        // memory cache.
        if (cached == null && memoryCache != null) {
            // The strong cache is checked first. The weak cache is searched only on a miss there,
            // under its own lock, and the first entry whose bitmap reference is still set wins.
            val weakCache = memoryCache.weakCache
            synchronized(weakCache) {
                val list = weakCache.cacheMap.get(key)
                if (list != null) {
                    val count = list.size
                    for (i in 0 until count) {
                        val entry = list[i]
                        val bitmap = entry.bitmapRef.get()
                        val found = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                        if (found != null) {
                            cached = found
                            break
                        }
                    }

                    // The counter is compared before it is incremented, so cleanUp runs on the
                    // lookup that reads 10 or more. The counter only advances when the key has a
                    // list.
                    if (weakCache.operationsSinceCleanUp++ >= 10) {
                        weakCache.cleanUp()
                    }
                }
            }
        }

        val hit = cached
        if (hit != null) {
            val bitmap = hit.bitmap
            // A bitmap with a null config is validated as ARGB_8888.
            val configValid = RequestValidator.isConfigValid(request, bitmap.config ?: Bitmap.Config.ARGB_8888)
            val isSampled: Boolean = hit.extras["coil#is_sampled"] as? Boolean ?: false
            // A hit must pass the config check. For size e_2.c only unsampled bitmaps pass.
            // Otherwise a stored transformation size must equal size.toString(). Without one, the
            // bitmap's pixel dimensions are compared.
            val isValid = if (!configValid) {
                false
            } else if (size == coil.size.e_2.c) {
                !isSampled
            } else {
                val transformationSize = key.extras["coil#transformation_size"]
                if (transformationSize != null) {
                    transformationSize == size.toString()
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    // Dimensions that are not coil.size.a become Int.MAX_VALUE, which the exact
                    // check below accepts for any bitmap size.
                    val widthPx: Int = size.a.let { if (it is coil.size.a) it.a else Int.MAX_VALUE }
                    val heightPx: Int = size.b.let { if (it is coil.size.a) it.a else Int.MAX_VALUE }
                    val multiplier = SizeMath.computeSizeMultiplier(width, height, widthPx, heightPx, scale)
                    val allowInexactSize = coil.util.d_2.a(request)
                    val dimensionsMatch = if (allowInexactSize) {
                        (if (multiplier > 1.0) 1.0 else multiplier).let {
                            Math.abs(widthPx - width * it) <= 1.0 || Math.abs(heightPx - it * height) <= 1.0
                        }
                    } else {
                        (widthPx == Int.MIN_VALUE || widthPx == Int.MAX_VALUE || Math.abs(widthPx - width) <= 1) &&
                            (heightPx == Int.MIN_VALUE || heightPx == Int.MAX_VALUE || Math.abs(heightPx - height) <= 1)
                    }
                    // Without a dimension match the hit is still kept, unless the multiplier
                    // differs from 1.0 without allowInexactSize, or the bitmap would need enlarging
                    // while it was sampled.
                    dimensionsMatch || !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                }
            }

            // Hits that fail validation fall through to null, just like a cache miss.
            if (isValid) return hit
        }

        return null
    }

    // endregion

    override fun onContinueLoadingRequested(source: ContinuousLoader) {
        val period = value as androidx.media3.exoplayer.hls.m_2
        // Forwards the request to period.M.a with the period.
        period.M.a(period)
    }

    override fun onFirstFrameRendered() {
        val renderer = value as SurfaceVideoRenderer
        val surface: Surface? = renderer.displaySurface
        // The surface must be set before the first-frame event is built.
        Checks.assertNotNull(surface)

        val dispatcher = renderer.eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            // The timestamp is taken now, not when the task runs. Nothing is posted if the
            // dispatcher has no handler.
            handler.post(DispatchTask(dispatcher, surface, SystemClock.elapsedRealtime(), 1))
        }
        // Set whether or not an event was posted.
        renderer.renderedFirstFrame = true
    }

    override fun onFrameDropped() {
        (value as SurfaceVideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    fun removeEntry(cacheKey: ImageCacheKey) {
        // The entry is removed while holding this holder's lock. checkValid and close then run
        // outside the lock.
        var image: ImageData?
        synchronized(this) {
            image = (value as HashMap<Any, ImageData>).remove(cacheKey)
        }

        if (image == null) return

        try {
            // The finally block closes the removed image even if checkValid throws.
            image!!.checkValid()
        } finally {
            image!!.close()
        }
    }

    /**
     * The lock order is this holder and then the image, the same order removeEntry does not
     * reverse.
     */
    @Synchronized
    fun getEntry(cacheKey: ImageCacheKey): ImageData? {
        var entries = value as HashMap<Any, ImageData>
        val image = entries[cacheKey]
        if (image == null) return null

        synchronized(image) {
            // A valid image is returned through cloneOrNull, which can itself give null. An
            // invalid one is removed from the map and logged.
            if (ImageData.isValid(image)) return ImageData.cloneOrNull(image)
            entries = value as HashMap<Any, ImageData>
            entries.remove(cacheKey)

            LogHelper.verbose(
                TaggedHolder::class.java,
                "Found closed reference %d for key %s (%d)",
                System.identityHashCode(image),
                cacheKey.key,
                System.identityHashCode(cacheKey)
            )
        }
        return null
    }

    fun closeAllEntries() {
        // Values are copied and the map is cleared under the lock. Closing happens afterwards
        // without it, and null values are skipped.
        val values: ArrayList<ImageData?>
        synchronized(this) {
            val entries = value as HashMap<Any, ImageData>
            values = ArrayList(entries.values)
            entries.clear()
        }

        for (i in values.indices) {
            values[i]?.close()
        }
    }

    @Synchronized
    fun putEntry(cacheKey: ImageCacheKey, image: ImageData) {
        // An invalid image is rejected with IllegalArgumentException before the map is read.
        if (!ImageData.isValid(image)) throw IllegalArgumentException()

        val entries = value as HashMap<Any, ImageData>
        val existing = entries[cacheKey]
        if (existing == null) return

        val existingRef = ClosableRef.cloneOrNull(existing.bufferRef)
        val newRef = ClosableRef.cloneOrNull(image.bufferRef)
        try {
            if (existingRef == null || newRef == null) return
            // The comparison is by identity. Two distinct buffers with equal contents do not count
            // as the same, and the entry is kept.
            if (existingRef.get() !== newRef.get()) return
            entries.remove(cacheKey)
        } finally {
            // The finally block closes both clones and the existing image on every path, including
            // the early returns in the try.
            ClosableRef.closeSafely(newRef)
            ClosableRef.closeSafely(existingRef)
            ImageData.closeSafely(existing)
        }
        // Reached only when the try block completes without returning.
        logEntryCount()
    }

    @Synchronized
    fun logEntryCount() {
        val entries = value as HashMap<Any, ImageData>
        LogHelper.verboseCount("Count = %d", entries.size, TaggedHolder::class.java)
    }

    override fun onError(error: FacebookException) {
        // All three login callbacks send the same "loginFinished" shape. Consumers can tell the
        // outcomes apart by "error" and "result.isCancelled".
        val map = Arguments.createMap().apply {
            putString("type", "loginFinished")
            putString("error", error.toString())
            putMap("result", Arguments.createMap().apply {
                putBoolean("isCancelled", false)
            })
        }

        val view = this.value as LoginButtonView

        val context = view.getContext() as ReactContext
        val surfaceId = UIManagerHelper.getSurfaceId(context)
        // The event is addressed by the surface id from the view's ReactContext and by the view's
        // id, with 2 as its final argument.
        view.eventDispatcher.dispatchEvent(MapEvent(map, surfaceId, view.id, 2))
    }

    override fun onCancel() {
        val map = Arguments.createMap().apply {
            putString("type", "loginFinished")
            // A cancel carries a null error but isCancelled true, unlike onError.
            putString("error", null)
            putMap("result", Arguments.createMap().apply {
                putBoolean("isCancelled", true)
            })
        }

        val view = this.value as LoginButtonView

        val context = view.getContext() as ReactContext
        val surfaceId = UIManagerHelper.getSurfaceId(context)
        view.eventDispatcher.dispatchEvent(MapEvent(map, surfaceId, view.id, 2))
    }

    override fun onSuccess(result: Any?) {
        val loginResult = result as C_2
        val map = Arguments.createMap().apply {
            putString("type", "loginFinished")
            putString("error", null)
            putMap("result", Arguments.createMap().apply {
                putBoolean("isCancelled", false)
                // Granted and declined permissions come from the result's c and d fields and are
                // converted through the view.
                val granted = loginResult.c
                val view = value as LoginButtonView
                putArray("grantedPermissions", Arguments.fromJavaArgs(LoginButtonView.permissionsToArray(view, granted)))
                val declined = loginResult.d
                putArray("declinedPermissions", Arguments.fromJavaArgs(LoginButtonView.permissionsToArray(view, declined)))
            })
        }

        val view = this.value as LoginButtonView

        val context = view.getContext() as ReactContext
        val surfaceId = UIManagerHelper.getSurfaceId(context)
        view.eventDispatcher.dispatchEvent(MapEvent(map, surfaceId, view.id, 2))
    }

    override fun accept(client: Any?, taskSource: Any?) {
        val apiClient = client as TelemetryClientImpl
        val completion = taskSource as TaskSource
        val service = apiClient.getService() as TelemetryServiceProxy
        val parcel = Parcel.obtain()
        // The interface token goes first. A 0 or 1 presence flag follows, and the data is written
        // only when the flag is 1, which is the usual Parcel layout for a nullable Parcelable.
        parcel.writeInterfaceToken(service.e)
        val telemetryData = value as TelemetryData?
        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }
        try {
            // Transaction code 1 is sent one-way with no reply parcel. The finally block recycles
            // the parcel even if transact throws.
            service.d.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        // If transact throws, this line is skipped and the task result is never set.
        completion.task.setResult(null)
    }

    fun hideSoftInput() {
        // Does nothing when no view is stored.
        val view = value as View? ?: return
        val imm =
            view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token with flags 0.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun e(): androidx.core.view.f_2 {
        // Each call builds a new ContentInfo from the shared builder's current state.
        return androidx.core.view.f_2(A_2((value as ContentInfo.Builder).build()))
    }

    override fun g(bundle: Bundle) {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, bundle)
    }

    override fun j(uri: Uri) {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun l(i: Int) {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, i)
    }

    override fun parse(uri: Uri, input: SourceInputStream): Any? {
        try {
            val factory = value as XmlPullParserFactory
            // A new parser is made per call from the shared factory. A null encoding lets the
            // parser detect it from the input.
            val parser: XmlPullParser = factory.newPullParser()
            parser.setInput(input, null)
            return ManifestElementParser(uri.toString()).parse(parser) as SmoothManifest
        } catch (e: XmlPullParserException) {
            // Only XmlPullParserException is converted. IOException from reading the input
            // propagates unchanged.
            throw ParserException.b(null, e)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            19 -> {}
            else -> {
                val menuView = value as ActionMenuView
                val listener = menuView.V
                if (listener == null) return false
                // The menu view's listener must itself be a TaggedHolder holding a Toolbar.
                val toolbar = (listener as TaggedHolder).value as Toolbar

                // The g0 handler, called with feature id 0, runs only when toolbar.e0.a(item)
                // returns false and g0 is set.
                val handled = toolbar.e0.a(item)
                        || (toolbar.g0 != null
                    && (toolbar.g0 as androidx.appcompat.app.L_2).a.b.c.onMenuItemSelected(
                    0,
                    item
                ))
                if (handled) return true
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            19 -> {
                val actionBar = value as M_2
                // If p() is true, the panel-closed callback runs. Otherwise the menu is reported
                // opened only when onPreparePanel for the options panel returns true.
                val overflowShowing = actionBar.a.a_2.p()
                val callback = actionBar.b
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            else -> {
                val menuView = value as ActionMenuView
                // Does nothing when the menu view has no Q callback.
                val callback = menuView.Q
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
        }
    }

    override fun perform(view: View): Boolean {
        val drawerLayout = value as androidx.drawerlayout.widget.g_2
        // A drawer is closed only when it is open and its lock mode is not 2. The method returns
        // true only when it closes one.
        if (drawerLayout.isDrawerOpen(view)
            && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    fun requestFocusAndShow() {
        val target = value as View? ?: return
        // Text editors, or any view in edit mode, take focus themselves. Otherwise the view that
        // already has focus in the root is used.
        var view: View? = if (target.isInEditMode || target.onCheckIsTextEditor()) {
            target.requestFocus()
            target
        } else {
            target.getRootView().findFocus()
        }

        if (view == null) {
            // Falls back to the root's android.R.id.content view when nothing has focus.
            view = target.getRootView().findViewById(android.R.id.content)
        }

        // The task is posted only when the chosen view has window focus. Otherwise the call has no
        // effect.
        if (view != null && view.hasWindowFocus()) {
            view.post(IndexedTask(18, view))
        }
    }

    companion object {

        @JvmField
        var sharedInstance: TaggedHolder? = null

        fun addAttributes(builder: I, name: String, list: List<*>) {
            for (elem in list) {
                val pair = elem as Pair<*, *>

                val attribute = pair.first as String
                val attributeValue = pair.second
                // Strings are quoted and numbers are not. For example, ("name", "x") gives
                // name="x" and ("width", 10) gives width=10.
                val entry: String = if (attributeValue is String) {
                    // Quote string values
                    "$attribute=\"$attributeValue\""
                } else {
                    // Display other types without quotes
                    if (attributeValue !is Number) {
                        // Any other type throws here. A null value fails earlier at !! with a
                        // NullPointerException.
                        throw IllegalArgumentException("Unsupported value type: ${attributeValue!!.javaClass}")
                    }
                    "$attribute=$attributeValue"
                }
                com.google.common.collect.u_2.d(name, entry)
                val builderMap = builder.w as y_2
                // The list for each name is created on first use. Entries are appended in order,
                // and duplicates are kept.
                var values = builderMap.get(name) as MutableCollection<Any>?
                if (values == null) {
                    values = ArrayList()
                    builderMap.put(name, values)
                }
                values.add(entry)
            }
        }

        // region coil

        fun createDrawableResult(
            chain: coil.intercept.k_2?,
            request: LoadRequest,
            key: MemoryCache.Key,
            cached: CachedBitmap
        ): CachedImageResult {
            val bitmap = cached.bitmap
            val resources = request.context.getResources()
            // The request context's resources are passed so the drawable uses that context's
            // display metrics.
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            val extras = cached.extras
            // A missing or non-String disk key gives null. A missing or non-Boolean sampled flag
            // gives false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String?
            val isSampled = extras["coil#is_sampled"] as? Boolean? ?: false
            // True only when a chain is given and its g is true.
            val isPlaceholderCached = chain?.g == true
            return CachedImageResult(
                bitmapDrawable, request, 1, key,
                diskCacheKey, isSampled, isPlaceholderCached
            )
        }

        // endregion
    }
}
