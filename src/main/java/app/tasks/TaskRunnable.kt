/*
 * Runs one of many unrelated deferred jobs on whatever object it is given, so a single Runnable
 * type can be posted to handlers, views and executors. The integer code chosen at construction
 * picks the branch in run, and each branch casts the payload to the type it expects, so a code
 * paired with the wrong payload fails with a ClassCastException. Some branches post or execute
 * themselves, or a fresh instance, again to form a loop. The advertising-id poller and the
 * task-runner drain live in private helpers, and both loop until something stops them.
 */
package app.tasks

import adid.AdvertisingIdClient
import adid.AdvertisingIdInfo
import appleauth.SignInWithAppleCallback
import appleauthview.SignInWebViewDialogFragment
import concurrent.TaskRunner
import controller.ReleasableController
import image.EncodedImage
import logging.Logger
import menu.MenuBuilder
import network.ConnectivityMonitor
import player.FullScreenPlayerView
import release.DeferredReleaser
import release.Releasable
import signin.SignInRequest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.M_2
import androidx.appcompat.widget.B0_2
import androidx.appcompat.widget.Toolbar
import androidx.core.view.K0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.b0_2
import androidx.recyclerview.widget.j_2

import com.RNAppleAuthentication.SignInWithAppleService.AuthenticationAttempt
import com.android.billingclient.api.A_2
import com.android.billingclient.api.v_2
import com.android.billingclient.api.y_2
import com.facebook.imagepipeline.producers.T_2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.internal.gtm.C_2
import com.google.android.gms.internal.gtm.J_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oney.WebRTCModule.e0_2

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.logging.Level

import org.json.JSONObject

/**
 * Runnable that performs one of several deferred tasks, chosen by [code], on [payload].
 */
class TaskRunnable(val code: Int, val payload: Any?) : Runnable {
    /**
     * Holds the player view through a WeakReference so that the repeating keep-screen-on check
     * under code 4 never keeps a discarded view alive.
     */
    constructor(
        fullScreenPlayerView: FullScreenPlayerView
    ) : this(4, WeakReference(fullScreenPlayerView))
    /**
     * Dispatches on code. Each branch returns on its own, and any code outside 0 to 28, negatives
     * included, falls to the connectivity branch at the end.
     */
    override fun run() {
        when (code) {
            0 -> {
                // Code 0 expects a StateSettlingTracker.
                val bottomSheetManager = payload as StateSettlingTracker
                // Clearing isPosted first lets the tracker be posted again while this run is still
                // in progress.
                bottomSheetManager.isPosted = false
                val bottomSheetBehavior = bottomSheetManager.behavior
                // Settling continues only when K is non-null and its g() returns true. A null K
                // counts as false.
                if (bottomSheetBehavior.K?.g() == true) {
                    bottomSheetManager.continueSettlingToState(bottomSheetManager.targetState)
                } else if (bottomSheetBehavior.J == BottomSheetBehavior.STATE_SETTLING) {
                    // If settling cannot continue but the behavior is still in STATE_SETTLING, the
                    // state is set straight to the target so it does not stay stuck mid-settle.
                    bottomSheetBehavior.E(bottomSheetManager.targetState)
                }
                return
            }
            1 -> {
                val queuedEventJson = payload as JSONObject
                // Code 1 passes the queued JSON object, together with an empty first argument, to
                // K0_2.a and hands that result to K0_2.b.
                K0_2.b(K0_2.a("", queuedEventJson))
                return
            }
            2 -> {
                val sessionInitiator = payload as SignInRequest
                val session = sessionInitiator.configuration
                // Code 2 builds the authorization URL from the request's configuration, with
                // response_mode fixed to form_post.
                val uri = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
                    .appendQueryParameter("client_id", session.clientId)
                    .appendQueryParameter("redirect_uri", session.redirectUri)
                    .appendQueryParameter("response_type", session.responseType)
                    .appendQueryParameter("scope", session.scope)
                    .appendQueryParameter("response_mode", "form_post")
                    .appendQueryParameter("state", session.state)
                    .apply {
                        val nonce = session.nonce
                        // A nonce that is empty or only whitespace is left out of the URL
                        // entirely, rather than sent as an empty parameter.
                        if (nonce.isNotBlank()) {
                            appendQueryParameter("nonce", nonce)
                        }
                    }
                    .build()
                    .toString()
                // The attempt carries the full URL, the redirect URI and the state value, so the
                // dialog can match the redirect it receives against this request.
                val authenticationAttempt =
                    AuthenticationAttempt(uri, session.redirectUri, session.state)
                val dialogFragment = SignInWebViewDialogFragment()
                val args = Bundle()
                args.putParcelable("authenticationAttempt", authenticationAttempt)
                dialogFragment.arguments = args
                // The cast requires the request's callback to be a SignInWithAppleCallback, and a
                // callback of any other type throws here before the dialog is shown.
                dialogFragment.callback = sessionInitiator.callback as SignInWithAppleCallback
                // The fragment tag is the literal text shown, because the dollar sign is escaped
                // and no id is substituted into it.
                dialogFragment.show(
                    sessionInitiator.fragmentManager,
                    "SignInWithAppleButton-\$id-SignInWebViewDialogFragment"
                )
                return
            }
            3 -> {
                // Code 3 releases everything queued on the releaser.
                val releaser = payload as DeferredReleaser
                val batch: ArrayList<Releasable>
                // Swap the lists so new entries can be queued while this batch is released
                synchronized(releaser.lock) {
                    // After the swap, tempList holds the batch to release and pendingList holds
                    // the previously cleared list. Only the swap needs the lock, so new entries
                    // can be queued during the release loop.
                    val previous = releaser.tempList
                    batch = releaser.pendingList
                    releaser.tempList = batch
                    releaser.pendingList = previous
                }
                // The size is read once from the batch, which is the same list tempList now points
                // to, so the indices stay in range during the loop.
                val size = batch.size
                for (i in 0 until size) {
                    (releaser.tempList[i] as ReleasableController).release()
                }
                // Clearing tempList leaves it empty, so it becomes the new pending list at the
                // next swap without keeping old releasables reachable.
                releaser.tempList.clear()
                return
            }
            4 -> {
                try {
                    // Code 4 re-checks the fullscreen player every 200 ms.
                    val fullScreenPlayerViewRef = payload as WeakReference<FullScreenPlayerView>
                    val fullScreenPlayerView = fullScreenPlayerViewRef.get()
                    fullScreenPlayerView?.let { view ->
                        view.window?.let {
                            // The screen is kept on only while a player exists and reports
                            // isPlaying. A paused, stopped or missing player clears the flag.
                            if (view.videoView.player?.isPlaying == true) {
                                it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            } else {
                                it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            }
                        }
                        // The runnable reposts itself only while the view is still reachable, so
                        // the loop ends once the view is collected. It also ends after any
                        // exception, because the repost is skipped.
                        view.keepScreenOnHandler.postDelayed(this, 200)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and the branch still returns normally.
                    z_2.d("ExoPlayer Exception", "Failed to flag FLAG_KEEP_SCREEN_ON on fullscreen.")
                    z_2.d("ExoPlayer Exception", e.toString())
                }
                return
            }
            5 -> {
                // Code 5 rebuilds the action bar's menu from the window callback.
                val actionBar = payload as M_2
                val windowCallback = actionBar.b
                val menu = actionBar.s()
                val menuBuilder = (menu as? MenuBuilder)
                // Item-change notifications are paused when the menu is a MenuBuilder, so the
                // clear and repopulate steps produce one update instead of one per item.
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either creating or preparing the panel reports false, the menu is cleared
                    // again so a half-built menu is never shown.
                    if (!windowCallback.onCreatePanelMenu(0, menu) ||
                        !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Resuming in finally means dispatch restarts even when a callback throws.
                    menuBuilder?.startDispatchingItemsChanged()
                }
                return
            }
            6 -> {
                // Code 6 nulls G_3 on the text view and then calls drawableStateChanged so the
                // view refreshes its drawable state.
                val appCompatTextView = payload as B0_2
                appCompatTextView.G_3 = null
                appCompatTextView.drawableStateChanged()
                return
            }
            7 -> {
                // Code 7 calls v() on the toolbar and nothing else.
                val toolbar = payload as Toolbar
                toolbar.v()
                return
            }
            8 -> {
                // Code 8 performs one frame of auto-scrolling and reposts itself for the next
                // frame while scrolling stays active.
                val scroller = payload as androidx.core.widget.g_2

                if (scroller.J) {
                    val internalScroller = scroller.c
                    // On the first frame after H is set, the scroller's timestamps are restarted
                    // at the current animation time, g is reset to -1 and h to 0.5.
                    if (scroller.H) {
                        scroller.H = false
                        // Restart the scroller's timing
                        internalScroller.e = AnimationUtils.currentAnimationTimeMillis()
                        internalScroller.g = -1L
                        internalScroller.f = internalScroller.e
                        internalScroller.h = 0.5f
                    }

                    // Scrolling stops when g is positive and the current time has passed g plus i,
                    // or when e() returns false. Clearing J ends the repost loop.
                    if ((internalScroller.g > 0 &&
                                AnimationUtils.currentAnimationTimeMillis() > internalScroller.g + internalScroller.i) ||
                        !scroller.e()) {
                        scroller.J = false
                        return
                    }

                    val view = scroller.x
                    // Only once per activation, a synthetic ACTION_CANCEL is sent to the view so
                    // that any touch it is tracking does not also act while the list scrolls.
                    if (scroller.I) {
                        scroller.I = false
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        view.onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                    }

                    // An f of zero means the timing was never started, and this case is reported
                    // by throwing instead of computing a delta from time zero.
                    if (internalScroller.f == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                    val t = internalScroller.a(currentTime)

                    // The elapsed time since the previous frame is measured from f, and f is then
                    // moved to now so the next frame measures only its own interval.
                    val internalInterpolationDeltaTimeMs = currentTime - internalScroller.f
                    internalScroller.f = currentTime

                    // The factor 4t(1-t) rises from 0 at t=0 to 1 at t=0.5 and falls back to 0 at
                    // t=1. For example, 16 ms elapsed at t=0.5 gives 16 times d, while t=0.25
                    // gives 16 times 0.75 times d.
                    val scrollDelta = internalInterpolationDeltaTimeMs * ((-4.0f * t * t) + (4.0f * t)) * internalScroller.d

                    // The float delta is truncated toward zero, so very small deltas scroll by 0
                    // pixels.
                    scroller.L.scrollListBy(scrollDelta.toInt())
                    // Posting on the next animation frame continues the loop while J stays true.
                    view.postOnAnimation(this)
                }
                return
            }
            9 -> {
                val viewDragHelper = payload as androidx.customview.widget.g_2
                // Code 9 calls p(0) on the drag helper.
                viewDragHelper.p(0)
                return
            }
            10 -> {
                // Code 10 peeks an edge drawer by sliding it partway into view.
                val drawerHelper = payload as androidx.drawerlayout.widget.f_2
                val childView: View?
                val edgeSize = drawerHelper.h.o
                val gravity = drawerHelper.g
                val isLeft = gravity == Gravity.LEFT
                val drawerLayout = drawerHelper.j
                val minLeft: Int

                if (isLeft) {
                    childView = drawerLayout.findDrawerWithGravity(Gravity.LEFT)
                    // For a left drawer the peek position is minus its width plus the edge size.
                    // With a width of 300 and an edge of 20, minLeft is -280, leaving 20 pixels
                    // visible.
                    minLeft = (if (childView != null) -childView.width else 0) + edgeSize
                } else {
                    childView = drawerLayout.findDrawerWithGravity(Gravity.RIGHT)
                    // For a right drawer the peek position is the layout width minus the edge
                    // size. With a width of 1080 and an edge of 20, minLeft is 1060.
                    minLeft = drawerLayout.width - edgeSize
                }
                if (childView != null) {
                    // Lock mode 0 is unlocked
                    if ((((isLeft && childView.left < minLeft) ||
                                (!isLeft && childView.left > minLeft)) && drawerLayout.getDrawerLockMode(
                            childView
                        ) == 0)
                    ) {
                        val lp = childView.layoutParams as androidx.drawerlayout.widget.e_2
                        val top = childView.top
                        // The helper's s moves the child to the peek position and keeps its
                        // current top.
                        drawerHelper.h.s(
                            childView,
                            minLeft,
                            top
                        )

                        // Setting c on the layout params before invalidating marks this drawer in
                        // its params before the layout redraws.
                        lp.c = true
                        drawerLayout.invalidate()

                        // The drawer on the opposite edge is closed so that both drawers are never
                        // showing at once.
                        val toClose: View? = if (gravity == Gravity.LEFT) {
                            drawerLayout.findDrawerWithGravity(Gravity.RIGHT)
                        } else {
                            drawerLayout.findDrawerWithGravity(Gravity.LEFT)
                        }

                        toClose?.let { drawerLayout.closeDrawer(it) }

                        // Cancelling child touches keeps a touch already in progress from also
                        // reaching the content under the peeking drawer.
                        drawerLayout.cancelChildViewTouch()
                    }
                }
                return
            }
            11 -> {
                // Code 11 delivers a value that was posted from another thread.
                val liveData = payload as androidx.lifecycle.z_2<Any?>
                val pendingValue: Any?
                synchronized(liveData.a_2) {
                    pendingValue = liveData.f
                    liveData.f = androidx.lifecycle.z_2.k
                }
                // The value is passed to i() outside the lock, so code reached from i() does not
                // run while the lock is held.
                liveData.i(pendingValue)
                return
            }
            12 -> {
                // Code 12 starts hiding the fast scroller.
                val fastScroller = payload as j_2

                // In state 1 the running animation is cancelled before the fade-out. State 2 goes
                // straight to the fade-out, and any other state leaves the scroller untouched.
                when (fastScroller.A) {
                    1 -> fastScroller.z.cancel()
                    2 -> {
                    }
                    else -> return
                }
                fastScroller.A = 3

                // Starting from the animator's current value avoids a jump when an animation was
                // cut off partway, and the fade then runs to 0 over 500 ms.
                fastScroller.z.setFloatValues(
                    fastScroller.z.animatedValue as Float,
                    0f
                )
                fastScroller.z.duration = 500
                fastScroller.z.start()
                return
            }
            13 -> {
                // Code 13 runs the pending item animations that were recorded since the last
                // frame.
                val recyclerView = payload as RecyclerView

                val animator = recyclerView.h0
                // With no animator, the F0 flag is still cleared so that another run can be posted
                // later.
                if (animator == null) {
                    recyclerView.F0 = false
                    return
                }

                // The animator must be this specific type, and any other animator implementation
                // fails on this cast.
                val defaultItemAnimator = animator as androidx.recyclerview.widget.h_2

                val noRemovals = defaultItemAnimator.h.isEmpty()
                val noMoves = defaultItemAnimator.j.isEmpty()
                val noChanges = defaultItemAnimator.k.isEmpty()
                val noAdditions = defaultItemAnimator.i.isEmpty()

                // Removals start first; moves and changes wait for them, additions wait for all
                if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                    // Every removal starts at once: each holder is added to q and its view fades
                    // to alpha 0 over the remove duration.
                    val removalAnimations = defaultItemAnimator.h.iterator()
                    val removeDuration = defaultItemAnimator.d

                    while (removalAnimations.hasNext()) {
                        val holder = removalAnimations.next() as b0_2
                        val view = holder.a
                        val animation = view.animate()
                        defaultItemAnimator.q.add(holder)
                        animation.setDuration(removeDuration)
                            .alpha(0f)
                            .setListener(
                                androidx.recyclerview.widget.c_2(
                                    defaultItemAnimator,
                                    holder,
                                    animation,
                                    view
                                )
                            )
                            .start()
                    }
                    // Clearing each pending list after copying it means a later run does not
                    // animate the same items again.
                    defaultItemAnimator.h.clear()

                    if (!noMoves) {
                        val moves = ArrayList<androidx.recyclerview.widget.g_2>()
                        moves.addAll(defaultItemAnimator.j)
                        defaultItemAnimator.m.add(moves)
                        defaultItemAnimator.j.clear()
                        val mover = androidx.recyclerview.widget.b_2(defaultItemAnimator, moves, 0)
                        if (!noRemovals) {
                            // Moves are delayed by the remove duration whenever removals exist,
                            // and are posted on the first moved item's view. Without removals they
                            // start immediately.
                            val firstView = moves[0].a.a
                            firstView.postOnAnimationDelayed(mover, removeDuration)
                        } else {
                            mover.run()
                        }
                    }

                    if (!noChanges) {
                        val changes = ArrayList<androidx.recyclerview.widget.f_2>()
                        changes.addAll(defaultItemAnimator.k)
                        defaultItemAnimator.n.add(changes)
                        defaultItemAnimator.k.clear()
                        // Changes follow the same rule as moves, using mode 1 of the same runnable
                        // type.
                        val changer = androidx.recyclerview.widget.b_2(defaultItemAnimator, changes, 1)
                        if (!noRemovals) {
                            val firstView = changes[0].a.a
                            firstView.postOnAnimationDelayed(changer, removeDuration)
                        } else {
                            changer.run()
                        }
                    }

                    if (!noAdditions) {
                        val additions = ArrayList<b0_2>()
                        additions.addAll(defaultItemAnimator.i)
                        defaultItemAnimator.l.add(additions)
                        defaultItemAnimator.i.clear()
                        val adder = androidx.recyclerview.widget.b_2(defaultItemAnimator, additions, 2)
                        if (noRemovals && noMoves && noChanges) {
                            adder.run()
                        } else {
                            // Additions wait for everything else. With a remove duration of 120, a
                            // move delay e of 250 and no changes, the total delay is 250 plus 120,
                            // which is 370 ms. Only removals alone would give 120.
                            val headerRemoveDuration = if (noRemovals) 0L else removeDuration
                            val moveExtraDelay =
                                if (!noMoves) defaultItemAnimator.e else 0L
                            val changeExtraDelay =
                                if (!noChanges) defaultItemAnimator.f else 0L
                            val totalDelay =
                                java.lang.Math.max(moveExtraDelay, changeExtraDelay) + headerRemoveDuration
                            val firstView = additions[0].a
                            firstView.postOnAnimationDelayed(adder, totalDelay)
                        }
                    }
                }
                // F0 is cleared on every path, so the next batch of changes can schedule this run
                // again.
                recyclerView.F0 = false
                return
            }
            14 -> {
                val staggeredGridLayoutManager = payload as StaggeredGridLayoutManager
                // Code 14 calls y0() on the staggered grid layout manager.
                staggeredGridLayoutManager.y0()
                return
            }
            15 -> {
                val billingClientService = payload as v_2
                // Code 15 resets fields a and g on y and then reports the fixed result A_2.k,
                // first to y's j() as a log entry and then through the service's a().
                billingClientService.y.a = 0
                billingClientService.y.g = null
                val errorBillingResult = A_2.k
                val errorLog = y_2.a(
                    24,
                    6,
                    errorBillingResult
                )
                billingClientService.y.j(errorLog)
                billingClientService.a(errorBillingResult)
                return
            }
            16 -> {
                // Code 16 processes the latest image held by the job scheduler.
                val jobScheduler = payload as T_2
                val image: EncodedImage?
                val status: Int

                // The image and status are taken and cleared under the scheduler's lock, together
                // with i, so an image submitted later is kept for the next run instead of being
                // lost or processed twice.
                synchronized(jobScheduler) {
                    image = jobScheduler.g
                    status = jobScheduler.h
                    jobScheduler.g = null
                    jobScheduler.i = false
                }

                // An invalid image is skipped without processing. A valid one is always closed
                // afterwards, even if processing throws.
                if (EncodedImage.isValid(image)) {
                    try {
                        T_2.m(jobScheduler, image, status)
                    } finally {
                        EncodedImage.closeSafely(image)
                    }
                }

                val reschedule: Boolean
                // j is cleared and q() decides whether to reschedule in the same locked block, so
                // the scheduler's state and the choice to reschedule are updated together.
                synchronized(jobScheduler) {
                    jobScheduler.j = false
                    reschedule = jobScheduler.q()
                }
                if (reschedule) {
                    // A fresh runnable of the same code is executed on the executor k.d rather
                    // than looping here, so each processing pass is a separate task.
                    jobScheduler.k.d.execute(
                        TaskRunnable(
                            16,
                            jobScheduler
                        )
                    )
                }
                return
            }
            17 -> {
                val dispatchManager = payload as com.google.android.gms.internal.gtm.y_2
                // Code 17 clears f before calling b.a().
                dispatchManager.f = false
                dispatchManager.b.a()
                return
            }
            18 -> {
                // Code 18 reaches the loader through the wrapping runnable that code 19 passed in.
                val containerLoader = (payload as TaskRunnable).payload as com.google.android.gms.internal.gtm.F_2
                // Only when k is 1 or 2 is the load marked as state 4 and every queued task handed
                // to the loader's executor, which drains l. Any other state means nothing is done.
                if (containerLoader.k == 1 || containerLoader.k == 2) {
                    containerLoader.k = 4
                    J_2.i("Container load timed out after 5000ms.")
                    while (containerLoader.l.isEmpty().not()) {
                        val task = containerLoader.l.remove()
                        containerLoader.d.execute(task)
                    }
                }
                return
            }
            19 -> {
                // Code 19 executes a code 18 runnable on the loader's executor.
                val containerLoader = payload as com.google.android.gms.internal.gtm.F_2
                // Code 18 gets this runnable as its payload and reads the loader back from it
                // through payload.payload.
                containerLoader.d.execute(TaskRunnable(18, this))
                return
            }
            20 -> {
                J_2.A("App's UI deactivated. Dispatching hits.")
                val incomingContainerDataService = (payload as C_2).c
                val delegate = incomingContainerDataService.c
                // Pending hits are dispatched only when delegate.a() returns true. A
                // RemoteException from the service call is logged and goes no further.
                if (delegate.a()) {
                    try {
                        delegate.z.a()
                    } catch (e: RemoteException) {
                        J_2.F(
                            "Error calling service to dispatch pending events",
                            e
                        )
                    }
                }
                return
            }
            21 -> {
                val tagManagerBackend = payload as com.google.android.gms.internal.gtm.H_2
                // With no loaded containers, the dispatch is logged and skipped.
                if (tagManagerBackend.c.isEmpty()) {
                    J_2.D("TagManagerBackend dispatch called without loaded container.")
                    return
                }
                for (container in tagManagerBackend.c.values) {
                    // Each container gets its own task, with mode 0, run on that container's own
                    // executor.
                    val containerTask = com.google.android.gms.internal.gtm.c_2(container, 0)
                    container.g.execute(containerTask)
                }
                return
            }
            22 -> {
                // Code 22 never returns from the poller, so it must run on a thread dedicated to
                // it.
                pollAdvertisingId()
                return
            }
            23 -> {
                // Code 23 asks the input method service for the view's context to show the
                // keyboard for this view, using SHOW_IMPLICIT.
                val targetView = payload as View
                (targetView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)
                return
            }
            24 -> {
                val deepLinkHandler = payload as e0_2
                // Code 24 calls b() on the payload.
                deepLinkHandler.b()
                return
            }
            25 -> {
                // Code 25 only logs the disconnect.
                Log.d("RNInstallReferrerClient", "InstallReferrerService disconnected")
                return
            }
            26 -> { // Branch: onPostExecuteInner
                // Code 26 calls k on c with the text onPostExecuteInner.
                val serverRequest = payload as io.branch.referral.I
                serverRequest.c.k("onPostExecuteInner")
                return
            }
            27 -> {
                // Code 27 runs ready tasks until none is left.
                drainPendingTasks()
                return
            }
            28 -> {
                // Code 28 runs the wrapped runnable and logs any Exception, so a failing task does
                // not propagate to the executor. Errors that are not Exceptions still propagate.
                try {
                    (payload as Runnable).run()
                } catch (ex: Exception) {
                    Logger.e(
                        "Executor", "Background execution failure.", ex
                    )
                }
                return
            }
            else -> {
                // The fallback branch repeats a connectivity check every 10 seconds while
                // monitoring is on.
                val internalNetworkMonitor = payload as ConnectivityMonitor
                if (internalNetworkMonitor.isMonitoring) {
                    val broadcastIntent =
                        Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK")
                    internalNetworkMonitor.context.sendBroadcast(broadcastIntent)
                    // Reposting connectivityCheck keeps the loop going, and turning isMonitoring
                    // off ends it at the next run.
                    internalNetworkMonitor.handler.postDelayed(
                        internalNetworkMonitor.connectivityCheck,
                        10000L
                    )
                }
                return
            }
        }
    }
    /**
     * Polls the advertising id forever, refreshing model.b and model.d on success and waking any
     * threads waiting on the model after every attempt.
     */
    private fun pollAdvertisingId() {
        val model = payload as com.google.android.gms.internal.gtm.b_2
        // Thread priority 10 is the platform's background level, so the poller does not compete
        // with foreground work.
        android.os.Process.setThreadPriority(10)
        while (true) {
            var adId: AdvertisingIdInfo? = null
            // A fetch is attempted only while model.a is true. Otherwise the loop just notifies
            // and waits.
            if (model.a) {
                val clientContext = model.h
                try {
                    adId = AdvertisingIdClient.getAdvertisingIdInfo(
                        (clientContext.c as com.google.android.gms.internal.gtm.b_2).e
                    )
                } catch (e: IllegalStateException) {
                    J_2.F("IllegalStateException getting Advertising Id Info", e)
                } catch (e: GooglePlayServicesRepairableException) {
                    J_2.F("GooglePlayServicesRepairableException getting Advertising Id Info", e)
                } catch (e: IOException) {
                    J_2.F("IOException getting Ad Id Info", e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    (clientContext.c as com.google.android.gms.internal.gtm.b_2).a = false
                    J_2.F("GooglePlayServicesNotAvailableException getting Advertising Id Info", e)
                } catch (e: Exception) {
                    J_2.F("Unknown exception. Could not get the Advertising Id Info.", e)
                }
            }
            // A failed or skipped fetch leaves the previous id and timestamp unchanged.
            if (adId != null) {
                model.b = adId
                model.d = System.currentTimeMillis()
                J_2.v("Obtained fresh AdvertisingId info from GmsCore.")
            }
            // Waiters are woken after every attempt, including failed ones, so a waiter on the
            // model is notified on each pass.
            synchronized(model) {
                (model as java.lang.Object).notifyAll()
            }
            try {
                // Waiting on model.g rather than on the model means a notify on g can trigger an
                // early poll without interfering with the waiters woken above.
                val lock = model.g
                synchronized(lock) {
                    // Poll again after 15 minutes unless woken earlier
                    (lock as java.lang.Object).wait(900000L)
                }
            } catch (e: InterruptedException) {
                // An interrupt is logged and polling continues, so interrupting this thread does
                // not stop it.
                J_2.v("sleep interrupted in AdvertiserDataPoller thread; continuing")
            }
        }
    }

    /**
     * Runs the task runner's ready tasks until none is left.
     */
    private fun drainPendingTasks() {
        // Each pass takes one task under the runner's lock and runs it outside the lock.
        while (true) {
            val taskRunner = payload as TaskRunner
            // A null result from awaitTaskToRun ends the drain.
            val task = synchronized(taskRunner) {
                taskRunner.awaitTaskToRun()
            } ?: return

            val queue = task.queue!!
            // Timestamps and log lines are produced only when FINE logging is enabled, and -1
            // otherwise marks the start time as unused.
            val needsTiming = TaskRunner.logger.isLoggable(Level.FINE)
            val startTime = if (needsTiming) {
                val started = System.nanoTime()
                androidx.media3.session.legacy.d_2.a(
                    task,
                    queue,
                    "starting"
                )
                started
            } else {
                -1L
            }
            try {
                // runTask receives the runner itself together with the task.
                TaskRunner.runTask(taskRunner, task)
            } catch (throwable: Throwable) {
                try {
                    (taskRunner.backend.w as java.util.concurrent.ThreadPoolExecutor).execute(this)
                    throw throwable
                } finally {
                    // The failure time is logged in finally, so it is recorded even though the
                    // throwable is rethrown.
                    if (needsTiming) {
                        val timeMillis = androidx.media3.session.legacy.d_2.k(System.nanoTime() - startTime)
                        androidx.media3.session.legacy.d_2.a(
                            task,
                            queue,
                            "failed a run in $timeMillis",
                        )
                    }
                }
            }
            // Only reached after a successful run, before the loop looks for the next task.
            if (needsTiming) {
                val timeMillis = androidx.media3.session.legacy.d_2.k(System.nanoTime() - startTime)
                androidx.media3.session.legacy.d_2.a(
                    task,
                    queue,
                    "finished run in $timeMillis",
                )
            }
        }
    }

}
