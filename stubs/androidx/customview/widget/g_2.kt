// Stand-in for androidx ViewDragHelper: slides a child to a target, settling in one step; idle is set through a deferred post.
package androidx.customview.widget
import android.view.View
import android.view.ViewGroup
import app.tasks.TaskRunnable
class g_2(private val parent: ViewGroup) {
    @JvmField var o = 20
    @JvmField var a = 0
    @JvmField var callback: ((Int) -> Unit)? = null
    private var child: View? = null
    private var tx = 0
    private var ty = 0
    fun p(state: Int) { if (a != state) { a = state; callback?.invoke(state) } }
    fun s(child: View, finalLeft: Int, finalTop: Int): Boolean {
        this.child = child; tx = finalLeft; ty = finalTop
        val moving = child.left != tx || child.top != ty
        p(if (moving) 2 else 0)
        return moving
    }
    fun g(): Boolean {
        if (a != 2) return false
        val v = child!!
        if (v.left != tx || v.top != ty) {
            v.offsetLeftAndRight(tx - v.left); v.offsetTopAndBottom(ty - v.top)
            return true
        }
        parent.post(TaskRunnable(9, this))
        return false
    }
}
