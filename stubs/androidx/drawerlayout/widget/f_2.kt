// Stand-in for androidx DrawerLayout's edge drag callback: on an edge touch it schedules the drawer peek.
package androidx.drawerlayout.widget
import app.tasks.TaskRunnable
class f_2(@JvmField val j: g_2, @JvmField var g: Int, @JvmField var h: androidx.customview.widget.g_2) {
    private val peek = TaskRunnable(10, this)
    fun onEdgeTouched() { j.removeCallbacks(peek); j.postDelayed(peek, 160) }
}
