// Stand-in for the tag manager backend: c maps container ids to loaded containers.
package com.google.android.gms.internal.gtm
import app.tasks.TaskRunnable
import java.util.concurrent.Executor
class H_2 {
    @JvmField val c: MutableMap<String, d_2> = LinkedHashMap()
    fun dispatch(executor: Executor) { executor.execute(TaskRunnable(21, this)) }
}
