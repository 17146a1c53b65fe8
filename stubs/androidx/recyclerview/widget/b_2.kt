// Stand-in for DefaultItemAnimator's batch runner: animates a batch (0 moves, 1 changes, 2 additions) to its end values.
package androidx.recyclerview.widget
class b_2(private val an: h_2, private val batch: ArrayList<*>, private val kind: Int) : Runnable {
    override fun run() {
        // No end listeners here; DefaultItemAnimator reports each finished animation.
        for (x in batch) when (kind) {
            0 -> (x as g_2).a.a.animate().translationX(0f).translationY(0f).setDuration(an.e).start()
            1 -> {
                x as f_2
                x.a.a.animate().translationX((x.e - x.c).toFloat()).translationY((x.f - x.d).toFloat()).alpha(0f).setDuration(an.f).start()
                x.b?.a?.animate()?.translationX(0f)?.translationY(0f)?.alpha(1f)?.setDuration(an.f)?.start()
            }
            else -> (x as b0_2).a.animate().alpha(1f).setDuration(120).start()
        }
        batch.clear()
        when (kind) { 0 -> an.m; 1 -> an.n; else -> an.l }.removeAll { it === batch }
    }
}
