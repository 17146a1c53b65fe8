// Stand-in for the tag manager's UI-hidden hit dispatcher: trimming with UI hidden posts TaskRunnable 20.
package com.google.android.gms.internal.gtm
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import app.tasks.TaskRunnable
class C_2(@JvmField val c: Service = Service()) : ComponentCallbacks2 {
    class Service(@JvmField val c: Delegate = Delegate())
    class Delegate(@JvmField val z: Binder = Binder()) {
        @JvmField var connected = true
        fun a() = connected
    }
    open class Binder {
        @JvmField var dispatches = 0
        @Throws(RemoteException::class) open fun a() { dispatches++ }
    }
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) Handler(Looper.getMainLooper()).post(TaskRunnable(20, this))
    }
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
