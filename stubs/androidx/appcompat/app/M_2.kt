// Stand-in for AppCompat's toolbar action bar: owns the toolbar's menu and rebuilds it on invalidate.
package androidx.appcompat.app
import android.os.Handler
import android.os.Looper
import android.view.Menu
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.appcompat.widget.ToolbarWidgetWrapper
import app.tasks.TaskRunnable
import menu.MenuBuilder
class M_2(@JvmField val a: ToolbarWidgetWrapper, @JvmField val b: WindowCallbackWrapper) {
    private val handler = Handler(Looper.getMainLooper())
    private val invalidator = TaskRunnable(5, this)
    init { a.a_2.g0 = L_2(this) }
    fun s(): Menu = a.a_2.menu ?: MenuBuilder().also { a.a_2.menu = it }
    fun invalidateOptionsMenu(): Boolean {
        handler.removeCallbacks(invalidator)
        handler.post(invalidator)
        return true
    }
}
