// Stand-in for AppCompat's delegate implementation: holds the action-mode views, popup, animator and callback.
package androidx.appcompat.app
import actionmode.ActionModeCompat
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.i0_2
class C_2 {
    lateinit var V: ViewGroup
    lateinit var G: Window
    @JvmField var R: Any? = null
    @JvmField var S: Runnable? = null
    @JvmField var Q: View? = null
    @JvmField var T: i0_2? = null
    @JvmField var I_2: Any? = object : l_2 { override fun onSupportActionModeFinished(mode: ActionModeCompat?) {} }
    @JvmField var P: ActionModeCompat? = null
    @JvmField var backCallbackUpdates = 0
    fun K() { backCallbackUpdates++ }
}
