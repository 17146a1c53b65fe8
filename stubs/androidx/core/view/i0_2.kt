// Stand-in for androidx ViewPropertyAnimatorCompat: drives view.animate() and records alpha, listener, cancel.
package androidx.core.view
import android.animation.Animator
import android.view.View
/**
 * Holds the view strongly; androidx holds it weakly.
 */
class i0_2(private val view: View?) {
    @JvmField var alpha: Float? = null
    @JvmField var listener: Animator.AnimatorListener? = null
    @JvmField var canceled = false
    fun a(v: Float): i0_2 { alpha = v; view?.animate()?.alpha(v); return this }
    fun b() { canceled = true; view?.animate()?.cancel() }
    fun d(l: Animator.AnimatorListener?): i0_2 { listener = l; view?.animate()?.setListener(l); return this }
}
