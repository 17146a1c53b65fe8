// Stand-in for androidx ViewCompat's insets helper: asks a view to re-apply window insets.
package androidx.core.view
import android.view.View
object I {
    @JvmStatic fun c(view: View) = view.requestApplyInsets()
}
