/*
 * Wraps a Handler; post forwards the runnable and returns Handler.post's result.
 */
package media3util

import android.os.Handler

class MediaHandler(val handler: Handler) {
    fun post(runnable: Runnable) = handler.post(runnable)
}
