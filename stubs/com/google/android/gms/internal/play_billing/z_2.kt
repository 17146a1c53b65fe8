// Stand-in for the billing library's logger used by the player keep-screen-on task.
package com.google.android.gms.internal.play_billing
import android.util.Log
object z_2 {
    @JvmStatic fun d(tag: String, msg: String) { Log.w(tag, msg) }
}
