/*
 * Passes an error message and an optional throwable straight to Log.e.
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun e(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
