// Stand-in for the tag manager's logger: android.util.Log with tag "GoogleTagManager".
package com.google.android.gms.internal.gtm
import android.util.Log
object J_2 {
    private const val T = "GoogleTagManager"
    @JvmStatic fun i(msg: String) { Log.w(T, msg) }
    @JvmStatic fun A(msg: String) { Log.i(T, msg) }
    @JvmStatic fun D(msg: String) { Log.w(T, msg) }
    @JvmStatic fun v(msg: String) { Log.v(T, msg) }
    @JvmStatic fun F(msg: String, t: Throwable?) { Log.e(T, msg, t) }
    @JvmStatic fun n(msg: String, t: Throwable?) { Log.w(T, msg, t) }
}
