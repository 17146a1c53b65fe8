/*
 * Receives how a Loadable's load ended, with timings for cancel and completion. onLoadError gets
 * the error count and returns the ErrorAction to take next.
 */
package loader

import java.io.IOException
import upstream.ErrorAction

interface LoadCallback {
    fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)
    fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long)
    fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): ErrorAction
}
