// Stand-in for AppCompat's ActionMenuView: holds its item-click listener V and menu callback Q.
package androidx.appcompat.widget
import menu.MenuCallback
class ActionMenuView {
    @JvmField var V: p_2? = null
    @JvmField var Q: MenuCallback? = null
}
