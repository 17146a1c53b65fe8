/*
 * Each instance plays one role, chosen by the constructor and recorded in kind, and keeps that
 * role's state in two untyped slots, delegate and extra, which every method casts to the types its
 * role expects. Media source and DRM callbacks translate a child's window index and period id
 * through mapToParent and then post a task on the SourceList's handler. Symbol lookups walk a
 * chain of holders through delegate. Other roles cover billing event logging, Reed-Solomon check
 * bytes, emoji editing, an HTTP stream, action mode callbacks and image drawables. Calling a
 * method meant for a different role fails at its first cast.
 */
package delegates

import actionmode.ActionCallback
import actionmode.ActionModeCompat

import callbacks.HandlerCallback

import checks.Preconditions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.I
import androidx.core.view.W_2
import androidx.core.view.i0_2
import androidx.emoji2.text.t_2
import androidx.media3.exoplayer.N_2
import androidx.media3.exoplayer.O_2
import androidx.media3.exoplayer.P_2
import androidx.media3.exoplayer.X_2

import com.android.billingclient.api.z_2
import com.dooboolab.rniap.RNIapModule
import com.facebook.login.F_2
import com.facebook.react.bridge.Promise
import com.facebook.soloader.NoBaseApkException
import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.D_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.S_2
import com.google.android.exoplayer2.U_2
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.h0
import com.google.android.exoplayer2.k0_2
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.r0_2
import com.google.android.gms.internal.gtm.S0_2
import com.google.android.gms.internal.gtm.x0_2
import com.google.android.gms.internal.gtm.zzjs
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.internal.play_billing.F0_2
import com.google.android.gms.internal.play_billing.G0_2
import com.google.android.gms.internal.play_billing.L0_2
import com.google.android.gms.internal.play_billing.o
import com.google.android.gms.internal.play_billing.w0_2
import com.google.android.gms.internal.play_billing.z0_2

import datasource.DataSourceStream

import destination.CctDestination

import drm.DrmListener

import emojidata.EmojiMetadataRepo

import encoding.Encoding

import exodrm.ExoDrmListener

import exosource.ExoEventListener
import exosource.ExoLoadInfo
import exosource.ExoPeriodId
import exosource.SampleQueue

import extractor.DiscardingTrackOutput
import extractor.TrackOutput

import factories.AnimatedDrawableFactory
import factories.IndexedTransformer

import factory.TransportFactoryImpl

import flatbuf.MetadataTable

import graphics.PaintCompat
import graphics.PaintCompatState

import image.CloseableImage
import image.DefaultDrawableImage
import image.DefaultStaticBitmap
import image.DrawableImage
import image.StaticBitmapImage

import imagetarget.ImageTarget

import java.io.DataInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Collections

import manifest.FilterableManifest

import media3util.MediaHandler

import mediasession.SessionCallback
import mediasession.SessionSeek

import mediasource.LoadData
import mediasource.LoadErrorTask
import mediasource.LoadInfo
import mediasource.PeriodId
import mediasource.SourceEventListener

import menu.ActionMenu

import parsing.Parser

import player.PlayerBase

import playerutil.HandlerWrapper
import playerutil.IndexedEventTask
import playerutil.PlayerLog

import recovery.LinkErrorRecovery

import reedsolomon.GenericGF
import reedsolomon.GenericGFPoly

import sender.TransportImpl

import sourcelist.SourceList

import spans.SpanCreator

import strings.StringBuilders

import tasks.ErrorEventTask

import tracing.Systrace

import transport.TransportRuntime

import wrappers.FragmentWrapper

// One holder class serving several roles; kind tells which role this instance plays.
class DelegateHolder(@JvmField val kind: Int): ActionCallback, SourceEventListener, DrmListener, Parser, z_2,
    ImageTarget, m0_2, F_2, ExoEventListener, ExoDrmListener, LinkErrorRecovery {

    /**
     * Main collaborator for the current role. Its runtime type depends on the constructor or
     * method that set it: a parent holder in a symbol chain, a GenericGF in the encoder, a log
     * context for billing, or the HttpURLConnection once openInputStream has run.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Secondary state for the current role: the local symbol map, the cached generator list, the
     * SourceList whose handler receives events, an open InputStream, or a cached Activity.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Creates a child symbol scope whose parent is the given holder. extra stays null until
     * putSymbol first writes, so a fresh scope has no local names and every lookup falls through
     * to the parent.
     */
    constructor(parent: DelegateHolder?): this(18) {
        this.extra = null
        this.delegate = parent
    }
    /**
     * General form that stores both slots as given and sets the role through kind.
     */
    constructor(delegate: Any?, kind: Int, extra: Any?): this(kind) {
        this.delegate = delegate
        this.extra = extra
    }
    /**
     * Same result as the general constructor, with extra passed first; the Boolean only selects
     * this overload.
     */
    constructor(extra: Any?, delegate: Any?, kind: Int, swapped: Boolean): this(kind) {
        this.extra = extra
        this.delegate = delegate
    }
    /**
     * Sets up the billing logger. delegate keeps the log context and extra keeps a
     * BillingTransport. Any Throwable raised while building the transport is caught, so
     * construction always succeeds; the transport is then marked disabled instead.
     */
    constructor(context: Context, logContext: G0_2): this(9) {
        val billingTransport = support.BillingTransport(8)
        try {
            // The runtime must be initialized before getInstance is called on the next line.
            TransportRuntime.initialize(context)
            val transportFactory: TransportFactoryImpl = TransportRuntime.getInstance().newFactory(CctDestination.INSTANCE)
            val proto = Encoding("proto")
            val transformer = IndexedTransformer(9)
            val supported = transportFactory.supportedEncodings
            // Only the proto encoding is accepted. The exception thrown here is caught below, so
            // an unsupported encoding ends with disabled set to true and no transport assigned.
            if (!supported.contains(proto)) {
                throw IllegalArgumentException(
                    String.format("%s is not supported byt this factory. Supported encodings are: %s.", proto, supported)
                )
            }
            billingTransport.transport = TransportImpl(
                transportFactory.transportContext, proto, transformer,
                transportFactory.transportRuntime
            )
        } catch (e: Throwable) {
            // The holder is still completed with this transport after a failure; logEvent hands
            // messages to it either way.
            billingTransport.disabled = true
        }
        this.extra = billingTransport
        this.delegate = logContext
    }
    /**
     * Builds a handler on the main looper of manager.a, with a HandlerCallback bound to this
     * holder. scheduleDelayedCheck later sends message 1 to this handler.
     */
    constructor(manager: com.google.android.gms.internal.gtm.y_2): this(19) {
        this.extra = manager
        val handler = S0_2(manager.a.mainLooper, HandlerCallback(1, this), 0)
        Looper.getMainLooper()
        this.delegate = handler
    }
    /**
     * Record holder: delegate is a name and extra is a growable list of "name: value" lines that
     * addField fills.
     */
    constructor(name: String): this(27) {
        this.delegate = name
        this.extra = ArrayList<String>()
    }
    /**
     * Stores a read-only view of the list. Writes through this holder fail, but later changes made
     * to the caller's list still show through. read() builds its result here.
     */
    constructor(key: String, value: ArrayList<String>): this(14) {
        this.delegate = key
        this.extra = Collections.unmodifiableList(value)
    }
    /**
     * Reed-Solomon encoder over the given field. The generator cache starts with the constant
     * polynomial 1, so the generator of degree d always sits at index d.
     */
    constructor(field: GenericGF): this(2) {
        this.delegate = field
        val generators = ArrayList<GenericGFPoly>()
        this.extra = generators
        generators.add(GenericGFPoly(field, intArrayOf(1)))
    }
    constructor(metadataRepo: EmojiMetadataRepo, spanFactory: SpanCreator, glyphChecker: androidx.emoji2.text.c_2): this(4) {
        this.delegate = metadataRepo
        this.extra = glyphChecker
    }
    /**
     * Attaches an emoji text watcher to the EditText and installs one shared editable factory on
     * it. The factory is created at most once across all instances.
     */
    constructor(editText: EditText): this(0) {
        this.delegate = editText
        val watcher = EmojiTextWatcher(editText)
        this.extra = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops two threads that both passed the outer test from each creating one.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val editableFactory = EmojiEditableFactory()
                    try {
                        // The class is looked up without being initialized. If loading fails,
                        // watcherClass stays unset and the factory is still published and
                        // installed.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    EmojiEditableFactory.instance = editableFactory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }
    /**
     * Caches the activity at construction time; R() returns this cached value, not a fresh lookup.
     */
    constructor(fragmentWrapper: FragmentWrapper): this(13) {
        this.delegate = fragmentWrapper
        this.extra = fragmentWrapper.getActivity()
    }

    companion object {
        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, event: KeyEvent, atStart: Boolean): Boolean {
            // Key presses with any modifier held are left to normal handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart: Int = Selection.getSelectionStart(editable)
            val selectionEnd: Int = Selection.getSelectionEnd(editable)
            // -1 means there is no selection, and a range selection (start != end) is also left
            // alone, so only a collapsed cursor is handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val spans = editable.getSpans(selectionStart, selectionEnd, t_2::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // The first matching span wins, so at most one span is deleted per call.
            for (span in spans) {
                val spanStart: Int = editable.getSpanStart(span)
                val spanEnd: Int = editable.getSpanEnd(span)
                if (atStart && spanStart == selectionStart
                    || !atStart && spanEnd == selectionStart
                    || (selectionStart > spanStart && selectionStart < spanEnd)
                ) {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }

        // Reads an ABI id followed by a length-prefixed list of UTF-8 library names.
        @JvmStatic
        @Throws(IOException::class)
        fun read(stream: InputStream): DelegateHolder {
            val input = DataInputStream(stream)
            val archId = input.readByte()
            val abi: String = when (archId.toInt()) {
                1 -> "arm64-v8a"
                2 -> "armeabi-v7a"
                3 -> "x86_64"
                4 -> "x86"
                else -> throw RuntimeException(io.branch.referral.k_2.c(archId.toInt(), "Unrecognized arch id: "))
            }
            // Masking with 0xffff reads the signed short as unsigned, so a stored -1 gives 65535
            // entries, not a negative count.
            val count = input.readShort().toInt() and 0xffff
            val libraries = ArrayList<String>()
            for (i in 0 until count) {
                val bytes = ByteArray(input.readShort().toInt() and 0xffff)
                input.readFully(bytes)
                libraries.add(String(bytes, StandardCharsets.UTF_8))
            }
            // The result is a kind 14 holder: delegate is the ABI name and extra is a read-only
            // list of library names.
            return DelegateHolder(abi, libraries)
        }
    }

    /**
     * Never reports recovery. If the base APK named by applicationInfo.sourceDir is missing, it
     * throws NoBaseApkException with the diagnostics from extra appended and the link error as
     * cause. If the APK exists, it logs a warning and returns false.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<com.facebook.soloader.z_2>): Boolean {
        val sourceDir = (delegate as Context).applicationInfo.sourceDir
        if (!File(sourceDir).exists()) {
            val builder = StringBuilders.concat("Base apk does not exist: ", sourceDir, ". ")
            (extra as support.ApkDiagnostics).appendTo(builder)
            throw NoBaseApkException(builder.toString(), error)
        }
        Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: $sourceDir")
        return false
    }

    /**
     * delegate is an IntArray of track types that runs parallel to the SampleQueue array in extra;
     * the first index whose type matches selects the queue. Example: types [1, 2] with trackType 2
     * returns extra[1]. An unmatched type gets a discarding output, so its samples are dropped
     * instead of failing.
     */
    fun findTrackOutput(trackType: Int): TrackOutput {
        val trackTypes = delegate as IntArray
        for (i in trackTypes.indices) {
            if (trackType == trackTypes[i]) {
                return (extra as Array<SampleQueue>)[i]
            }
        }

        PlayerLog.w("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackOutput()
    }

    /**
     * The ExoPeriodId event forwarders below all work the same way. They map the ids through
     * mapToParent, drop the event when the mapping is null, and post a task built from this
     * holder, the mapped pair and the event data to the SourceList's HandlerWrapper. The trailing
     * number differs from event to event.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: ExoPeriodId?, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(c0_2(this, pair, loadData, 1))
        }
    }

    @Throws(IOException::class)
    fun openInputStream(url: String): InputStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.readTimeout = 20000
        connection.connectTimeout = 20000
        delegate = connection
        // Reading responseCode sends the request, so connection errors surface here as
        // IOException.
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            extra = inputStream
            return inputStream
        }
        val message = io.branch.referral.k_2.c(responseCode, "Bad response: ")
        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            throw FileNotFoundException(message)
        }
        if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            throw zzjs(message)
        }
        throw IOException(message)
    }

    /**
     * The single-letter overrides that follow pass straight through to the wrapped player in
     * delegate, cast as either PlayerBase or t_2.
     */
    override fun C(): Int {
        return (delegate as PlayerBase).C()
    }

    /**
     * A null event is ignored. Otherwise it builds one message that combines the log context from
     * delegate with the event and hands it to the BillingTransport in extra. Any Throwable is
     * logged under "BillingLogger" and swallowed, so logging never propagates an error to the
     * caller.
     */
    fun logEvent(event: w0_2?) {
        if (event == null) {
            return
        }
        try {
            val builder: B_2 = L0_2.q()
            val logContext = delegate as G0_2
            builder.c()
            L0_2.n(builder.w as L0_2, logContext)
            builder.c()
            L0_2.o(builder.w as L0_2, event)
            (extra as support.BillingTransport).log(builder.a() as L0_2)
        } catch (e: Throwable) {
            o.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same forwarding pattern for removed DRM keys, using the ExoPeriodId mapping.
     */
    override fun onDrmKeysRemoved(windowIndex: Int, periodId: ExoPeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(b0_2(this, pair, 2))
        }
    }

    /**
     * Looks in the local map first, then asks the parent held in delegate, recursing up the chain;
     * the root scope throws if the name is missing. A name stored locally with a null value
     * returns null without consulting the parent. Example: a child scope without "x" under a
     * parent that has it returns the parent's value.
     */
    fun getSymbol(name: String): x0_2? {
        return if (extra != null && (extra as HashMap<String, x0_2>).containsKey(name)) {
            (extra as HashMap<String, x0_2>).get(name)
        } else if (delegate == null) {
            throw IllegalStateException("Trying to get a non existent symbol: $name")
        } else {
            (delegate as DelegateHolder).getSymbol(name)
        }
    }

    /**
     * Expects a BitmapDrawable and fails on any other drawable. The bitmap is stored in the extra
     * slot of the holder kept in delegate, when there is one, before h() is called on extra.
     */
    override fun onSuccess(drawable: Drawable?) {
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
        val holder = delegate as DelegateHolder?
        if (holder != null) {
            holder.extra = bitmap
        }
        (extra as com.doublesymmetry.kotlinaudio.notification.s_2).h()
    }

    /**
     * Closes the stream before disconnecting. An IOException from close is only logged, so
     * disconnect still runs. Null slots, for example before openInputStream was called, skip that
     * step.
     */
    fun closeConnection() {
        val connection = delegate as HttpURLConnection?
        try {
            (extra as InputStream?)?.close()
        } catch (e: IOException) {
            com.google.android.gms.internal.gtm.J_2.n(
                "HttpUrlConnectionNetworkClient: Error when closing http input stream: ${e.message}", e
            )
        }
        connection?.disconnect()
    }

    /**
     * The PeriodId forwarders below follow the same pattern as the ExoPeriodId ones but post to a
     * MediaHandler.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(N_2(this, pair, loadData, 0))
        }
    }

    /**
     * Builds a copy of the log context with code set on it and replaces delegate with that copy
     * before logging. Every later logEvent call on this holder therefore carries the new code too.
     * If any step throws, the error is logged and swallowed, and delegate may keep its previous
     * value.
     */
    fun logEvent(event: w0_2?, code: Int) {
        try {
            val logContext = delegate as G0_2
            val builder = logContext.l(5) as B_2
            if (!builder.c.equals(logContext)) {
                if (!builder.w.k()) {
                    builder.d()
                }
                B_2.e(builder.w, logContext)
            }
            val updated: B_2 = builder as F0_2
            updated.c()
            G0_2.o(updated.w as G0_2, code)
            delegate = updated.a() as G0_2
            logEvent(event)
        } catch (e: Throwable) {
            o.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The session controls G, g, k0, l0, m0, pause, stop and j each pass one command object to G.b
     * on the player in extra.
     */
    override fun G() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.PREVIOUS)
    }

    /**
     * Removes any pending message 1 carrying the same token before sending a new one, so repeated
     * calls restart the delay instead of queueing several checks. The message fires after
     * 1,800,000 ms, that is 30 minutes.
     */
    fun scheduleDelayedCheck() {
        val token: Any = com.google.android.gms.internal.gtm.y_2.l
        val handler: Handler = delegate as S0_2
        handler.removeMessages(1, token)
        handler.sendMessageDelayed(handler.obtainMessage(1, token), 1800000L)
    }

    override fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(O_2(this, pair, 1))
        }
    }

    /**
     * Always writes to this scope, creating the map on first use, so a name also defined in a
     * parent is shadowed here. setSymbol, by contrast, updates whichever scope already holds the
     * name.
     */
    fun putSymbol(value: x0_2, name: String) {
        if (extra == null) { extra = HashMap<String, x0_2>() }
        (extra as HashMap<String, x0_2>).put(name, value)
    }

    override fun onStart(drawable: Drawable?) {}

    /**
     * Same flow as the other single-argument logEvent, but attaches a z0_2 event through L0_2.p.
     * Null is ignored and failures are logged and swallowed.
     */
    fun logEvent(event: z0_2?) {
        if (event == null) {
            return
        }
        try {
            val builder: B_2 = L0_2.q()
            val logContext = delegate as G0_2
            builder.c()
            L0_2.n(builder.w as L0_2, logContext)
            builder.c()
            L0_2.p(builder.w as L0_2, event)
            (extra as support.BillingTransport).log(builder.a() as L0_2)
        } catch (e: Throwable) {
            o.g("BillingLogger", "Unable to log.", e)
        }
    }

    override fun J(): PlaybackException? {
        return (delegate as com.google.android.exoplayer2.t_2).J()
    }

    /**
     * Requires the name somewhere in the chain, checked through hasSymbol, and removes it from the
     * nearest scope that holds it. Parent scopes keep any outer definition.
     */
    fun removeEventName() {
        Preconditions.checkState(hasSymbol("gtm.globals.eventName"))
        if (extra != null && (extra as HashMap<String, x0_2>).containsKey("gtm.globals.eventName")) {
            (extra as HashMap<String, x0_2>).remove("gtm.globals.eventName")
        } else {
            (delegate as DelegateHolder).removeEventName()
        }
    }

    override fun K(value: Int) {
        (delegate as PlayerBase).K(value)
    }

    /**
     * Updates the nearest scope that already holds the name and never adds a new entry. If no
     * scope in the chain has it, the root throws.
     */
    fun setSymbol(value: x0_2, name: String) {
        if (extra != null && (extra as HashMap<String, x0_2>).containsKey(name)) {
            (extra as HashMap<String, x0_2>).put(name, value)
        } else if (delegate == null) {
            throw IllegalStateException("Trying to modify a non existent symbol: $name")
        } else {
            (delegate as DelegateHolder).setSymbol(value, name)
        }
    }

    override fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(O_2(this, pair, 0))
        }
    }

    /**
     * Returns false only after every scope up the chain has been checked and none holds the name.
     */
    fun hasSymbol(name: String): Boolean {
        return if (extra != null && (extra as HashMap<String, x0_2>).containsKey(name)) {
            true
        } else if (delegate != null) {
            (delegate as DelegateHolder).hasSymbol(name)
        } else {
            false
        }
    }

    override fun M(): Long {
        return (delegate as com.google.android.exoplayer2.t_2).M()
    }

    /**
     * Wraps the listener with this holder before adding it through the player's H field; t() wraps
     * it the same way before calling t on the player.
     */
    override fun N(listener: k0_2) {
        val forwardingListener = D_2(this, listener)
        (delegate as com.google.android.exoplayer2.t_2).H.a(forwardingListener)
    }

    override fun onDrmKeysRestored(windowIndex: Int, periodId: ExoPeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(b0_2(this, pair, 1))
        }
    }

    override fun P(): Long {
        return (delegate as com.google.android.exoplayer2.t_2).P()
    }

    override fun onError(drawable: Drawable?) {}

    /**
     * Returns the Activity cached by the FragmentWrapper constructor, which may be null.
     */
    override fun R(): Activity? {
        return extra as Activity?
    }

    override fun onDrmKeysLoaded(windowIndex: Int, periodId: ExoPeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(b0_2(this, pair, 0))
        }
    }

    override fun T(): Boolean {
        return (delegate as PlayerBase).T()
    }

    override fun U(): Int {
        return (delegate as com.google.android.exoplayer2.t_2).U()
    }

    override fun V(value: Int): Boolean {
        return (delegate as PlayerBase).V(value)
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(P_2(this, pair, loadInfo, loadData, 2))
        }
    }

    /**
     * Passes the IOException and the wasCanceled flag through unchanged to the posted task.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodId: ExoPeriodId?,
        loadInfo: ExoLoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(
                LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 2)
            )
        }
    }

    override fun Y(): Boolean {
        return (delegate as PlayerBase).Y()
    }

    /**
     * The delegate parser does the actual parsing. A non-empty list of stream keys in extra
     * returns manifest.copy(streamKeys); a null or empty list returns the parsed manifest as is.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: DataSourceStream): Any {
        val manifest = (delegate as Parser).parse(uri, input) as FilterableManifest
        val streamKeys = extra as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) else manifest
    }

    override fun a(): h0 {
        return (delegate as com.google.android.exoplayer2.t_2).a()
    }

    override fun a0(): Long {
        return (delegate as com.google.android.exoplayer2.t_2).a0()
    }

    override fun b() {
        (delegate as com.google.android.exoplayer2.t_2).b()
    }

    override fun b0(): A0_2 {
        return (delegate as com.google.android.exoplayer2.t_2).b0()
    }

    /**
     * The four action mode callbacks forward to the ActionCallback in delegate. Prepare and
     * destroy also act on the app delegate held in extra.
     */
    override fun onActionItemClicked(mode: ActionModeCompat, item: MenuItem): Boolean {
        return (delegate as ActionCallback).onActionItemClicked(mode, item)
    }

    override fun onDrmSessionAcquired(windowIndex: Int, periodId: ExoPeriodId?, state: Int) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(IndexedEventTask(this, pair, state, 8))
        }
    }

    override fun onPrepareActionMode(mode: ActionModeCompat, menu: ActionMenu): Boolean {
        val subDecor: ViewGroup = (extra as androidx.appcompat.app.C_2).V
        W_2.a
        I.c(subDecor)
        return (delegate as ActionCallback).onPrepareActionMode(mode, menu)
    }

    override fun onUpstreamDiscarded(windowIndex: Int, periodId: ExoPeriodId?, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(c0_2(this, pair, loadData, 0))
        }
    }

    override fun e(): Int {
        return (delegate as com.google.android.exoplayer2.t_2).e()
    }

    override fun e0(): Looper {
        return (delegate as com.google.android.exoplayer2.t_2).N
    }

    override fun f(parameters: h0) {
        (delegate as com.google.android.exoplayer2.t_2).f(parameters)
    }

    override fun onLoadStarted(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(a0_2(this, pair, loadInfo, loadData, 0))
        }
    }

    override fun g() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.PLAY)
    }

    /**
     * g0, k and n0 each call H0 on the player before reading one of its fields directly.
     */
    override fun g0(): Boolean {
        val player = delegate as com.google.android.exoplayer2.t_2
        player.H0()
        return player.a0
    }

    override fun h(value: Int) {
        (delegate as com.google.android.exoplayer2.t_2).h(value)
    }

    override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(
                LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 1)
            )
        }
    }

    override fun i(): Boolean {
        return (delegate as com.google.android.exoplayer2.t_2).i()
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(N_2(this, pair, loadData, 1))
        }
    }

    /**
     * mediaItemIndex is ignored; only the position goes into SessionSeek.
     */
    override fun j(mediaItemIndex: Int, positionMs: Long) {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionSeek(positionMs))
    }

    override fun onDrmSessionManagerError(windowIndex: Int, periodId: ExoPeriodId?, error: Exception) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(ErrorEventTask(this, pair, error, 13))
        }
    }

    override fun k(): Int {
        val player = delegate as com.google.android.exoplayer2.t_2
        player.H0()
        return player.Z
    }

    override fun k0() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.NEXT)
    }

    override fun l(): Boolean {
        return (delegate as com.google.android.exoplayer2.t_2).l()
    }

    override fun l0() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.FORWARD)
    }

    override fun m() {
        (delegate as PlayerBase).m()
    }

    override fun m0() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.REWIND)
    }

    override fun n(): S_2? {
        return (delegate as PlayerBase).n()
    }

    override fun n0(): U_2 {
        val player = delegate as com.google.android.exoplayer2.t_2
        player.H0()
        return player.i0
    }

    override fun o(enabled: Boolean) {
        (delegate as com.google.android.exoplayer2.t_2).o(enabled)
    }

    override fun o0(): Long {
        return (delegate as com.google.android.exoplayer2.t_2).o0()
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(P_2(this, pair, loadInfo, loadData, 1))
        }
    }

    /**
     * Forwards to the wrapped callback first, then updates the app delegate in extra. It removes
     * the pending S callback from the decor view when R is set, and replaces animator T when Q is
     * set. P is passed to onSupportActionModeFinished before it is cleared, so that listener still
     * receives the finished mode.
     */
    override fun onDestroyActionMode(mode: ActionModeCompat) {
        (delegate as ActionCallback).onDestroyActionMode(mode)
        val appDelegate = extra as androidx.appcompat.app.C_2
        if (appDelegate.R != null) {
            appDelegate.G.decorView.removeCallbacks(appDelegate.S)
        }
        if (appDelegate.Q != null) {
            appDelegate.T?.b()
            val animator: i0_2 = W_2.a(appDelegate.Q)
            animator.a(0.0f)
            appDelegate.T = animator
            animator.d(androidx.appcompat.app.s_2(2, this))
        }
        (appDelegate.I_2 as androidx.appcompat.app.l_2).onSupportActionModeFinished(appDelegate.P)
        appDelegate.P = null
        val subDecor: ViewGroup = appDelegate.V
        W_2.a
        I.c(subDecor)
        appDelegate.K()
    }

    override fun pause() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.PAUSE)
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(a0_2(this, pair, loadInfo, loadData, 1))
        }
    }

    /**
     * Appends "name: value" and returns this for chaining. It needs the kind 27 constructor, which
     * puts the list in extra. Example: addField(3, "x") adds "x: 3".
     */
    fun addField(value: Any, name: String): DelegateHolder {
        (extra as ArrayList<String>).add("$name: $value")
        return this
    }

    override fun r(index: Int): S_2 {
        return (delegate as PlayerBase).r(index)
    }

    /**
     * Clears both slots whatever kind this is, so role methods called afterwards fail at their
     * casts.
     */
    fun reset() {
        when(this.kind) {
            5 -> {
                this.delegate = null
                this.extra = null
            }
            else -> {
                this.delegate = null
                this.extra = null
            }
        }
    }

    override fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(IndexedEventTask(this, pair, state, 6))
        }
    }

    /**
     * A StaticBitmapImage becomes a BitmapDrawable built with the Resources in delegate. It is
     * wrapped in g_2 when the rotation angle is neither 0 nor -1, or the EXIF orientation is
     * neither normal nor undefined. Example: angle 90 is wrapped, while angle 0 with
     * ORIENTATION_NORMAL returns the plain drawable.
     */
    fun createDrawable(image: CloseableImage?): Drawable? {
        var drawable: Drawable? = null
        try {
            Systrace.isTracing()
            if (image is StaticBitmapImage) {
                val bitmapImage = image as DefaultStaticBitmap
                val bitmapDrawable = BitmapDrawable(delegate as Resources?, bitmapImage.bitmap)
                if (bitmapImage.rotationAngle != 0 && bitmapImage.rotationAngle != -1
                    || bitmapImage.exifOrientation != ExifInterface.ORIENTATION_NORMAL && bitmapImage.exifOrientation != ExifInterface.ORIENTATION_UNDEFINED
                ) {
                    return com.facebook.drawee.drawable.g_2(bitmapDrawable, bitmapImage.rotationAngle, bitmapImage.exifOrientation)
                }
                return bitmapDrawable
            }
            // Non-bitmap images need a factory in extra and a DrawableImage. The result is a new
            // drawable from the source's constant state, or null when there is no source or no
            // constant state.
            val animatedFactory = extra as AnimatedDrawableFactory?
            if (animatedFactory == null || image !is DrawableImage) {
                return null
            }
            val source = (image as DefaultDrawableImage).drawable
            if (source != null) {
                val constantState = source.constantState
                if (constantState != null) {
                    drawable = constantState.newDrawable()
                }
            }
        } finally {
            Systrace.isTracing()
        }
        return drawable
    }

    /**
     * Prefers the support fragment and falls back to the native one. If neither is set, the intent
     * is silently not started.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val wrapper = delegate as FragmentWrapper
        val supportFragment = wrapper.supportFragment
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode)
        } else {
            val nativeFragment = wrapper.nativeFragment
            nativeFragment?.startActivityForResult(intent, requestCode)
        }
    }

    override fun stop() {
        (extra as com.doublesymmetry.kotlinaudio.players.d_2).G.b(SessionCallback.STOP)
    }

    override fun t(listener: k0_2) {
        val forwardingListener = D_2(this, listener)
        (delegate as com.google.android.exoplayer2.t_2).t(forwardingListener)
    }

    override fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(ErrorEventTask(this, pair, error, 8))
        }
    }

    // Reed-Solomon encoding: the last errorCorrectionBytes entries of received get the remainder
    // of the data part divided by the generator polynomial.
    fun generateErrorBytes(errorCorrectionBytes: Int, received: IntArray) {
        // Example of the split: received of size 10 with 4 check bytes gives dataBytes 6; the
        // first 6 entries are data and the last 4 are overwritten.
        if (errorCorrectionBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = received.size - errorCorrectionBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = extra as ArrayList<GenericGFPoly>
        val cachedCount = generators.size
        val field = delegate as GenericGF
        // Grows the cache up to the requested degree. Each new generator is the previous one times
        // (x + α^(degree-1+generatorBase)), with α powers read from expTable. Example: a cache of
        // [1] with 2 check bytes adds the entries for degrees 1 and 2, so
        // generators[errorCorrectionBytes] exists afterwards.
        if (errorCorrectionBytes >= cachedCount) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..errorCorrectionBytes) {
                // The factor's coefficients run from the highest degree first: 1 for x, then the
                // root's power. In this field, subtraction is XOR, just like addition.
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - firstNonZero
                        val trimmed = IntArray(length)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, length)
                        factor = trimmed
                    }
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = lastGenerator.coefficients
                // A zero leading coefficient on either side makes the product the field's zero
                // polynomial.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.zero
                } else {
                    val length = lastCoefficients.size
                    val factorLength = factor.size
                    val product = IntArray(length + factorLength - 1)
                    // Schoolbook multiplication: term i times term j is XORed into slot i+j,
                    // giving length + factorLength - 1 coefficients.
                    for (i in 0 until length) {
                        val coefficient = lastCoefficients[i]
                        for (j in 0 until factorLength) {
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = GenericGFPoly(lastField, product)
                }
                generators.add(lastGenerator)
            }
        }
        val generator = generators[errorCorrectionBytes]
        // Copies the data part and strips leading zeros so that coefficients[0] is the leading
        // term; all-zero data becomes the single coefficient 0.
        var info = IntArray(dataBytes)
        System.arraycopy(received, 0, info, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        if (dataBytes > 1 && info[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && info[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                info = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val trimmed = IntArray(length)
                System.arraycopy(info, firstNonZero, trimmed, 0, length)
                info = trimmed
            }
        }
        if (errorCorrectionBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = info.size
        // Multiplies the data polynomial by x^errorCorrectionBytes by appending that many zero
        // coefficients; multiplying each value by 1 leaves it unchanged.
        val shifted = IntArray(infoLength + errorCorrectionBytes)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(info[i], 1)
        }
        var remainder = GenericGFPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.coefficients
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.getDegree()
        val leadingCoefficient = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }
        // The inverse of the leading coefficient comes from the log and exp tables as exp[size - 1
        // - log(lead)], which lets each division step scale by multiplication.
        val logLeading = field.logTable[leadingCoefficient]
        val inverseLeading = field.expTable[field.size - logLeading - 1]
        val zero = field.zero
        var quotient = zero
        // Long division: each pass cancels the remainder's leading term by adding
        // scale·x^diff·generator. It stops once the remainder's degree falls below the generator's
        // or its leading coefficient is zero.
        while (remainder.getDegree() >= generator.getDegree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.getDegree() - generator.getDegree()
            val remainderDegree = remainder.getDegree()
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeading)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.field
            val term: GenericGFPoly
            if (scale == 0) {
                term = generatorField.zero
            } else {
                val length = generatorCoefficients.size
                // The scaled generator gets degreeDifference extra trailing zeros, which
                // multiplies it by x^degreeDifference.
                val scaled = IntArray(length + degreeDifference)
                for (i in 0 until length) {
                    scaled[i] = generatorField.multiply(generatorCoefficients[i], scale)
                }
                term = GenericGFPoly(generatorField, scaled)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GenericGFPoly
            if (scale == 0) {
                monomial = zero
            } else {
                // The monomial scale·x^diff needs diff + 1 coefficients, with scale first and
                // zeros after.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = GenericGFPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is written out; it forms the check bytes.
        val sentCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // The remainder can have fewer coefficients than there are check bytes, so zeros fill the
        // front of the check area. Example: 4 check bytes with a 3-coefficient remainder puts one
        // 0 at received[dataBytes] and then the 3 coefficients.
        val zeros = errorCorrectionBytes - sentCoefficients.size
        for (i in 0 until zeros) {
            received[dataBytes + i] = 0
        }
        System.arraycopy(
            sentCoefficients,
            0,
            received,
            dataBytes + zeros,
            sentCoefficients.size
        )
    }

    override fun v() {
        (delegate as PlayerBase).v()
    }

    // Translates a child source's window index and period id into the parent's.
    fun mapToParent(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = delegate as androidx.media3.exoplayer.S_2
        var mapped: PeriodId? = null
        // A null period id skips the search, and the pair still comes back with the offset index
        // and a null id. A non-null id must match the windowSequenceNumber of some entry in
        // holder.c. Without a match the method returns null and the caller drops the event.
        if (periodId != null) {
            var i = 0
            while (true) {
                if (i < holder.c.size) {
                    if ((holder.c.get(i) as PeriodId).windowSequenceNumber != periodId.windowSequenceNumber) {
                        i++
                        continue
                    }
                    val uid = holder.b
                    X_2.k
                    // The mapped id keeps every field except the period uid, which becomes a pair
                    // of holder.b and the original uid.
                    mapped = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid))
                } else {
                    mapped = null
                }
                if (mapped == null) {
                    return null
                }
                break
            }
        }
        // The window index is offset by holder.d; for example, index 2 with d = 5 becomes 7.
        return Pair.create(windowIndex + holder.d, mapped)
    }

    override fun onCreateActionMode(mode: ActionModeCompat, menu: ActionMenu): Boolean {
        return (delegate as ActionCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Same mapping as the PeriodId overload, applied to ExoPeriodId values held in an e0_2.
     */
    fun mapToParent(windowIndex: Int, periodId: ExoPeriodId?): Pair<Int, ExoPeriodId?>? {
        val holder = delegate as e0_2
        var mapped: ExoPeriodId? = null
        if (periodId != null) {
            var i = 0
            while (true) {
                if (i < holder.c.size) {
                    if ((holder.c.get(i) as ExoPeriodId).windowSequenceNumber != periodId.windowSequenceNumber) {
                        i++
                        continue
                    }
                    val uid = holder.b
                    r0_2.F
                    mapped = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid))
                } else {
                    mapped = null
                }
                if (mapped == null) {
                    return null
                }
                break
            }
        }
        return Pair.create(windowIndex + holder.d, mapped)
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as HandlerWrapper).post(a0_2(this, pair, loadInfo, loadData, 2))
        }
    }

    /**
     * metadata.c serves as a cache: the paint check runs only while it is 0, then stores 2 when
     * the paint can render the text and 1 otherwise. Only 2 yields true, so each metadata entry is
     * measured at most once.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: androidx.emoji2.text.m_2): Boolean {
        if (metadata.c == 0) {
            val glyphChecker = extra as androidx.emoji2.text.c_2
            val table: MetadataTable = metadata.c()
            val offset = table.offset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            // A builder held in c_2.b is reused: it is created on first use and cleared before
            // characters start through end - 1 are copied into it.
            val builders = androidx.emoji2.text.c_2.b
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get()
            builder.setLength(0)
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val paint: TextPaint = glyphChecker.a
            val text = builder.toString()
            PaintCompatState.value
            metadata.c = if (PaintCompat.hasGlyph(paint, text)) 2 else 1
        }
        return metadata.c == 2
    }

    override fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(O_2(this, pair, 2))
        }
    }

    /**
     * A result rejected by isValidResult ends the call here. Only an accepted result reaches
     * c2_2.l, together with the promise from extra and Boolean TRUE.
     */
    override fun y0(billingResult: com.android.billingclient.api.h_2) {
        val module = delegate as RNIapModule
        val promise = extra as Promise?
        if (!module.isValidResult(billingResult, promise)) {
            return
        }
        c2_2.l(
            promise,
            java.lang.Boolean.TRUE
        )
    }

    /**
     * The three P_2 forwarders pass 0 for a started load, 1 for a completed one and 2 for a
     * canceled one, all on the MediaHandler from the SourceList in extra.
     */
    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        val pair = mapToParent(windowIndex, periodId)
        if (pair != null) {
            ((extra as SourceList).eventHandler as MediaHandler).post(P_2(this, pair, loadInfo, loadData, 0))
        }
    }
}
