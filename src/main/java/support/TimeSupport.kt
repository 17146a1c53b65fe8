package support

import android.util.Log

/** Shared time-offset state: initialized and elapsedRealtimeOffsetMs are guarded by valueLock. */
object TimeSupport {
    @JvmField val valueLock = Any()
    @JvmField var initialized = false
    @JvmField var elapsedRealtimeOffsetMs = 0L

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
