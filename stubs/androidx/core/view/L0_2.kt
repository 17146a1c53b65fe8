// Stand-in for androidx's window insets controller impl for API 26-29: holds its window, controller and mode.
package androidx.core.view
import android.view.Window
import io.branch.referral.A_2
class L0_2(@JvmField val window: Window, @JvmField val controller: A_2, @JvmField val mode: Int)
