package release

import android.os.Handler
import android.os.Looper
import app.tasks.TaskRunnable
import controller.ReleasableController

// Collects controllers to release in one batch on the handler's thread (TaskRunnable code 3).
class DeferredReleaser(private val handler: Handler = Handler(Looper.getMainLooper())) {
    val lock = Any()
    var pendingList = ArrayList<Releasable>()
    var tempList = ArrayList<Releasable>()
    // Only ReleasableController is accepted: the batch run casts every entry to it.
    fun scheduleDeferredRelease(r: ReleasableController) {
        synchronized(lock) {
            if (r in pendingList) return
            pendingList.add(r)
            if (pendingList.size != 1) return
        }
        handler.post(TaskRunnable(3, this))
    }
    fun cancelDeferredRelease(r: Releasable) {
        synchronized(lock) { pendingList.remove(r) }
    }
}
