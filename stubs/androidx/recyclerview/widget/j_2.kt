// Stand-in for RecyclerView's fast scroller visibility: A = 0 hidden, 1 fading in, 2 shown, 3 fading out; hide() schedules the fade-out.
package androidx.recyclerview.widget
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.tasks.TaskRunnable
class j_2(private val v: View) {
    @JvmField var A = 0
    @JvmField val z: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val fade = TaskRunnable(12, this)
    init {
        z.addListener(object : AnimatorListenerAdapter() {
            // Runs after a cancel too; FastScroller ignores a canceled animation's end.
            override fun onAnimationEnd(a: Animator) { A = if (z.animatedValue as Float == 0f) 0 else 2 }
        })
    }
    fun show() {
        if (A == 3) z.cancel()
        if (A == 0 || A == 3) { A = 1; z.setFloatValues(z.animatedValue as Float? ?: 0f, 1f); z.duration = 500; z.start() }
    }
    fun hide(delayMs: Long) { v.removeCallbacks(fade); v.postDelayed(fade, delayMs) }
}
