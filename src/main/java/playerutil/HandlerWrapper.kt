/*
 * Wraps a Handler; post forwards the runnable and returns Handler.post's result.
 */
package playerutil

import android.os.Handler

class HandlerWrapper(val handler: Handler) {
    fun post(runnable: Runnable) = handler.post(runnable)
}
