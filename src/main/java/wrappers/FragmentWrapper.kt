package wrappers

import android.app.Activity
import androidx.fragment.app.Fragment

// Wraps a support or a native fragment; the support one is used first.
class FragmentWrapper(val supportFragment: Fragment?, val nativeFragment: android.app.Fragment?) {
    constructor(supportFragment: Fragment) : this(supportFragment, null)
    constructor(nativeFragment: android.app.Fragment) : this(null, nativeFragment)
    fun getActivity(): Activity? = supportFragment?.getActivity() ?: nativeFragment?.activity
}
