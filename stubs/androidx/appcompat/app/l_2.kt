// Stand-in for AppCompat's AppCompatCallback: told when a support action mode finishes.
package androidx.appcompat.app
import actionmode.ActionModeCompat
interface l_2 {
    fun onSupportActionModeFinished(mode: ActionModeCompat?)
}
