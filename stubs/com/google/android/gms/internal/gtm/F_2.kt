// Stand-in for the tag manager's container loader: load() arms the 5 s timeout (TaskRunnable 19); l holds tasks waiting for the load.
package com.google.android.gms.internal.gtm
import android.os.Handler
import android.os.Looper
import app.tasks.TaskRunnable
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executor
class F_2(@JvmField val d: Executor) {
    // 1, 2 loading, 3 loaded, 4 timed out
    @JvmField var k = 0
    @JvmField val l: Queue<Runnable> = LinkedList()
    fun load() { k = 1; Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(19, this), 5000) }
}
