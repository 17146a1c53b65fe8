// Stand-in for DefaultItemAnimator's move info: the moving holder.
package androidx.recyclerview.widget
class g_2(@JvmField val a: b0_2)
