/*
 * Value record of one load: task id, optional Uri, elapsed realtime and bytes loaded.
 */
package mediasource

import android.net.Uri

data class LoadInfo(val loadTaskId: Long, val uri: Uri?, val elapsedRealtimeMs: Long, val bytesLoaded: Long)
