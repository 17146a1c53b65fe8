// Stand-in for androidx DrawerLayout.LayoutParams: a = gravity, c = peeking, d = open.
package androidx.drawerlayout.widget
import android.view.ViewGroup
class e_2(width: Int, height: Int, @JvmField var a: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField var c = false
    @JvmField var d = false
}
