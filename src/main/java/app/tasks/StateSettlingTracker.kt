package app.tasks

import android.os.Handler
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps a bottom sheet settling toward [targetState], one posted TaskRunnable(0) at a time.
 */
class StateSettlingTracker(val behavior: BottomSheetBehavior<*>, private val handler: Handler) {
    var isPosted = false
    var targetState = 0
    private val task = TaskRunnable(0, this)

    fun continueSettlingToState(state: Int) {
        targetState = state
        if (!isPosted) {
            handler.post(task)
            isPosted = true
        }
    }
}
