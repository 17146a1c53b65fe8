// Stand-in for the support Fragment: holds arguments and host activity, records activity starts.
package androidx.fragment.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class Fragment {
    var arguments: Bundle? = null
    @JvmField var host: Activity? = null
    @JvmField var lastIntent: Intent? = null
    @JvmField var lastRequestCode = -1
    open fun getActivity(): Activity? = host
    open fun startActivityForResult(intent: Intent, requestCode: Int) {
        lastIntent = intent
        lastRequestCode = requestCode
        host?.startActivityForResult(intent, requestCode)
    }
}
