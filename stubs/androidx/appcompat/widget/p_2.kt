// Stand-in for AppCompat's ActionMenuView item-click listener type (a marker here).
package androidx.appcompat.widget
interface p_2
