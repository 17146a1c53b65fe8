// Stand-in for the billing service connection: bind arms a timeout (TaskRunnable 15); no real binding.
package com.android.billingclient.api
import android.os.Handler
import app.tasks.TaskRunnable
import com.google.android.gms.internal.play_billing.w0_2
class v_2(@JvmField val y: Client, @JvmField val listener: z_2?) {
    // Billing client state: a 0 disconnected, 1 connecting, 2 connected, 3 closed; g the bound service.
    class Client {
        @JvmField var a = 0
        @JvmField var g: Any? = null
        @JvmField val events = ArrayList<w0_2>()
        fun j(event: w0_2) { events.add(event) }
    }
    @JvmField var lastResult: h_2? = null
    fun a(result: h_2) { lastResult = result; listener?.y0(result) }
    fun bind(h: Handler, timeoutMs: Long) {
        y.a = 1
        h.postDelayed(TaskRunnable(15, this), timeoutMs)
    }
}
