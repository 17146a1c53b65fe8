// Stand-in for the support DialogFragment: show() registers it with the manager under its tag.
package androidx.fragment.app

open class DialogFragment : Fragment() {
    @JvmField var isShowing = false
    open fun show(manager: a0_2, tag: String?) {
        manager.add(this, tag)
        isShowing = true
    }
}
