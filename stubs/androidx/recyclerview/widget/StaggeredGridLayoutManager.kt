// Stand-in for StaggeredGridLayoutManager's gap check: counts checks and relayouts its RecyclerView when gaps were flagged.
package androidx.recyclerview.widget
import app.tasks.TaskRunnable
class StaggeredGridLayoutManager(@JvmField val rv: RecyclerView?) {
    @JvmField var hasGaps = false
    @JvmField var gapChecks = 0
    fun y0(): Boolean {
        gapChecks++
        if (!hasGaps) return false
        hasGaps = false; rv?.requestLayout()
        return true
    }
    fun onScrollStateChanged(state: Int) { if (state == 0) rv?.post(TaskRunnable(14, this)) }
}
