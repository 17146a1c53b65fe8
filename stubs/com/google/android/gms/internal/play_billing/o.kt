// Stand-in for the billing library's logger.
package com.google.android.gms.internal.play_billing
import android.util.Log
object o {
    @JvmStatic fun g(tag: String, message: String, e: Throwable) { Log.w(tag, message, e) }
}
