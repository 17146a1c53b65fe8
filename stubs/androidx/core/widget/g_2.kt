// Stand-in for androidx's list auto-scroll helper: ramps a scroll velocity and scrolls a ListView frame by frame.
package androidx.core.widget
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ListView
import app.tasks.TaskRunnable
class g_2(@JvmField val L: ListView) {
    @JvmField val x: View = L
    @JvmField var J = false
    @JvmField var H = false
    @JvmField var I = false
    @JvmField val c = Ramp()
    private val frame = TaskRunnable(8, this)
    // e/g: start/stop time (g -1 = not stopping), f: last delta time, h: stop value, i: ramp-down ms, d: velocity px/ms.
    class Ramp {
        @JvmField var e = 0L
        @JvmField var f = 0L
        @JvmField var g = -1L
        @JvmField var h = 0f
        @JvmField var i = 500
        @JvmField var d = 0f
        fun a(now: Long): Float = when {
            now < e -> 0f
            g < 0 || now < g -> 0.5f * ((now - e) / 500f).coerceIn(0f, 1f)
            else -> (1 - h) + h * ((now - g) / i.toFloat()).coerceIn(0f, 1f)
        }
    }
    fun e(): Boolean = c.d != 0f && L.canScrollList(if (c.d > 0) 1 else -1)
    fun start() { H = true; I = true; if (!J) { J = true; x.postOnAnimation(frame) } }
    fun stop() { c.g = AnimationUtils.currentAnimationTimeMillis(); c.i = 500 }
}
