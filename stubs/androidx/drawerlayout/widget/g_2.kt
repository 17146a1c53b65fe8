// Stand-in for androidx DrawerLayout: lays out e_2 children, drawers on their edge (off-screen when closed), with lock modes.
package androidx.drawerlayout.widget
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
class g_2(context: Context) : ViewGroup(context) {
    @JvmField var childrenCanceledTouch = false
    private val locks = HashMap<View, Int>()
    private fun side(v: View) = Gravity.getAbsoluteGravity((v.layoutParams as e_2).a, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    private fun place(v: View) {
        val lp = v.layoutParams as e_2
        val x = when (side(v)) { Gravity.LEFT -> if (lp.d) 0 else -lp.width; Gravity.RIGHT -> if (lp.d) width - lp.width else width; else -> 0 }
        v.offsetLeftAndRight(x - v.left)
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).let {
            it.layout(0, 0, if (it.layoutParams.width > 0) it.layoutParams.width else r - l, b - t); place(it)
        }
    }
    /**
     * The gravity argument is not resolved from START/END, unlike DrawerLayout.
     */
    fun findDrawerWithGravity(gravity: Int): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { side(it) == gravity }
    fun getDrawerLockMode(drawer: View): Int = locks[drawer] ?: 0
    /**
     * Only stores the mode; DrawerLayout also closes or opens the drawer.
     */
    fun setDrawerLockMode(mode: Int, drawer: View) { locks[drawer] = mode }
    fun isDrawerOpen(drawer: View): Boolean = (drawer.layoutParams as e_2).d
    /**
     * Open and close jump at once; DrawerLayout animates both.
     */
    fun openDrawer(drawer: View) { (drawer.layoutParams as e_2).d = true; place(drawer) }
    fun closeDrawer(drawer: View) { (drawer.layoutParams as e_2).let { it.d = false; it.c = false }; place(drawer) }
    fun cancelChildViewTouch() {
        val now = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        for (i in 0 until childCount) getChildAt(i).dispatchTouchEvent(ev)
        ev.recycle()
        childrenCanceledTouch = true
    }
}
