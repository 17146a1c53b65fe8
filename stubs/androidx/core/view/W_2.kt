// Stand-in for androidx ViewCompat's animate(): one i0_2 animator cached per view.
package androidx.core.view
import android.view.View
import java.util.WeakHashMap
object W_2 {
    @JvmField var a: WeakHashMap<View?, i0_2>? = null
    @JvmStatic fun a(view: View?): i0_2 = (a ?: WeakHashMap<View?, i0_2>().also { a = it }).getOrPut(view) { i0_2(view) }
}
