// Stand-in for the tag manager's dispatch manager: f marks a pending dispatch, b counts dispatches.
package com.google.android.gms.internal.gtm
import android.content.Context
import android.os.Handler
import app.tasks.TaskRunnable
class y_2(@JvmField val a: Context) {
    @JvmField var f = false
    @JvmField val b = Dispatcher()
    class Dispatcher {
        @JvmField var count = 0
        fun a() { count++ }
    }
    fun scheduleDispatch() {
        if (!f) { f = true; Handler(a.mainLooper).post(TaskRunnable(17, this)) }
    }
    companion object { @JvmField val l = Any() }
}
