// Stand-in for AppCompat's toolbar action bar menu-click listener: points back at its action bar.
package androidx.appcompat.app
class L_2(@JvmField val a: M_2)
