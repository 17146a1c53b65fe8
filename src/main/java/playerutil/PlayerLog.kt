/*
 * Writes a warning with the given tag and message to Log.w.
 */
package playerutil

import android.util.Log

object PlayerLog {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
