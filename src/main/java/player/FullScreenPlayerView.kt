/*
 * Full-screen dialog whose content view is a VideoView holding an optional player. onStart posts
 * keepScreenOnUpdater to a main-looper handler and onStop removes it, so the updater is queued
 * only while the dialog is started.
 */
package player

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.tasks.TaskRunnable
import com.google.android.exoplayer2.t_2

// Full-screen player dialog: while shown, a TaskRunnable (code 4) keeps the screen on whenever the player plays.
class FullScreenPlayerView(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    class VideoView(context: Context) : FrameLayout(context) {
        /**
         * Null until set from outside; this dialog never assigns it.
         */
        var player: t_2? = null
    }
    val videoView = VideoView(context)
    val keepScreenOnHandler = Handler(Looper.getMainLooper())
    private val keepScreenOnUpdater = TaskRunnable(this)
    init { setContentView(videoView) }
    override fun onStart() {
        super.onStart()
        keepScreenOnHandler.post(keepScreenOnUpdater)
    }
    override fun onStop() {
        super.onStop()
        keepScreenOnHandler.removeCallbacks(keepScreenOnUpdater)
    }
}
