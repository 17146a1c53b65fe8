// Stand-in for an AppCompat text view that refreshes its drawable state from a posted runnable.
package androidx.appcompat.widget
import android.content.Context
import android.widget.TextView
import app.tasks.TaskRunnable
open class B0_2(context: Context) : TextView(context) {
    @JvmField var G_3: Runnable? = null
    @JvmField var drawableStateChangedCount = 0
    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        drawableStateChangedCount++
    }
    fun scheduleDrawableRefresh() {
        if (G_3 == null) {
            G_3 = TaskRunnable(6, this)
            post(G_3)
        }
    }
}
