// Stand-in for Material's BottomSheetBehavior: state J, drag helper K, settling driven by a StateSettlingTracker.
package com.google.android.material.bottomsheet
import android.os.Handler
import android.os.Looper
import android.view.View
import app.tasks.StateSettlingTracker
open class BottomSheetBehavior<V : View> {
    @JvmField var K: androidx.customview.widget.g_2? = null
    @JvmField var J = STATE_COLLAPSED
    /**
     * Settling goes through a main-looper Handler here, whereas Material reposts it on the sheet
     * view with postOnAnimation.
     */
    @JvmField val tracker = StateSettlingTracker(this, Handler(Looper.getMainLooper()))
    open fun E(state: Int) { J = state }
    fun settleTo(child: View, top: Int, target: Int) {
        J = STATE_SETTLING
        if (K!!.s(child, child.left, top)) tracker.continueSettlingToState(target) else E(target)
    }
    companion object {
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
    }
}
