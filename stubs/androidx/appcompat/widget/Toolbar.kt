// Stand-in for AppCompat's Toolbar: menu, menu host, item-click listener and overflow-showing state.
package androidx.appcompat.widget
import android.os.Handler
import android.os.Looper
import android.view.Menu
import androidx.core.view.MenuHostHelper
import app.tasks.TaskRunnable
open class Toolbar {
    @JvmField val e0 = MenuHostHelper()
    @JvmField var g0: Any? = null
    @JvmField var menu: Menu? = null
    @JvmField var overflowShowing = false
    /**
     * Just flags overflowShowing if a menu exists; Toolbar shows its popup.
     */
    fun v(): Boolean {
        if (menu == null) return false
        overflowShowing = true
        return true
    }
    fun p() = overflowShowing
    fun postShowOverflowMenu() { Handler(Looper.getMainLooper()).post(TaskRunnable(7, this)) }
}
