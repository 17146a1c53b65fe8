package video
import android.os.Handler
class VideoEventDispatcher(handler: Handler?, val listener: Listener?) {
    // No handler is kept without a listener.
    val handler: Handler? = if (listener != null) handler else null
    interface Listener {
        fun onRenderedFirstFrame(output: Any?, renderTimeMs: Long)
    }
}
