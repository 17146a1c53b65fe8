// Stand-in for DefaultItemAnimator's remove-animation listener: restores the view and drops the holder from q.
package androidx.recyclerview.widget
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
class c_2(private val an: h_2, private val holder: b0_2, private val animation: ViewPropertyAnimator, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(a: Animator) { animation.setListener(null); view.alpha = 1f; an.q.remove(holder) }
}
