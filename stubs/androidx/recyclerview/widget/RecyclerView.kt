// Stand-in for RecyclerView: holds the item animator h0 and posts its animation runner once per frame.
package androidx.recyclerview.widget
import android.content.Context
import android.view.ViewGroup
import app.tasks.TaskRunnable
open class RecyclerView(context: Context) : ViewGroup(context) {
    @JvmField var h0: h_2? = null
    @JvmField var F0 = false
    fun postAnimationRunner() { if (!F0 && h0 != null) { postOnAnimation(TaskRunnable(13, this)); F0 = true } }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
