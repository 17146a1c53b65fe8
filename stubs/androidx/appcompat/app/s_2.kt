// Stand-in for AppCompat's action-mode fade-out listener: hides the mode's view when the fade ends.
package androidx.appcompat.app
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.I
import delegates.DelegateHolder
class s_2(@JvmField val kind: Int, @JvmField val target: Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind != 2) return
        val d = (target as DelegateHolder).extra as C_2
        d.Q?.visibility = View.GONE
        (d.R as? PopupWindow)?.dismiss()
        d.T = null
        I.c(d.V)
    }
}
