// Stand-in for DefaultItemAnimator: pending lists (h removals, i additions, j moves, k changes), batches (l, m, n), running removals q, durations d/e/f.
package androidx.recyclerview.widget
class h_2 {
    @JvmField val h = ArrayList<b0_2>()
    @JvmField val i = ArrayList<b0_2>()
    @JvmField val j = ArrayList<g_2>()
    @JvmField val k = ArrayList<f_2>()
    @JvmField val l = ArrayList<ArrayList<b0_2>>()
    @JvmField val m = ArrayList<ArrayList<g_2>>()
    @JvmField val n = ArrayList<ArrayList<f_2>>()
    @JvmField val q = ArrayList<b0_2>()
    @JvmField var d = 120L
    @JvmField var e = 250L
    @JvmField var f = 250L
}
