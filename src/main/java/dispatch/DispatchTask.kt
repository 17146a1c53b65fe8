package dispatch
import android.view.Surface
import video.VideoEventDispatcher
class DispatchTask(
    private val dispatcher: VideoEventDispatcher, private val surface: Surface?, private val timeMs: Long, private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) dispatcher.listener?.onRenderedFirstFrame(surface, timeMs)
    }
}
