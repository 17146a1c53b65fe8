// Stand-in for DefaultItemAnimator's change info: old holder a, new holder b, from (c, d) to (e, f).
package androidx.recyclerview.widget
class f_2(@JvmField val a: b0_2, @JvmField val b: b0_2?, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int, @JvmField val f: Int)
