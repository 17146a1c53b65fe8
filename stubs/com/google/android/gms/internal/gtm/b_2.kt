// Stand-in for the tag manager's advertising-id poller model; start() runs the poll loop (TaskRunnable 22) on a daemon thread.
package com.google.android.gms.internal.gtm
import adid.AdvertisingIdInfo
import android.content.Context
import app.tasks.TaskRunnable
class b_2(@JvmField val e: Context) {
    @JvmField var a = true
    @JvmField var b: AdvertisingIdInfo? = null
    @JvmField var d = 0L
    @JvmField val g = Any()
    // Client context; c points back to this model.
    class ClientContext(@JvmField val c: Any?)
    @JvmField val h = ClientContext(this)
    fun start() { Thread(TaskRunnable(22, this)).apply { isDaemon = true }.start() }
}
