// Stand-in for androidx ContentInfoCompat.BuilderCompat.
package androidx.core.view
import android.net.Uri
import android.os.Bundle
interface c_2 {
    fun e(): f_2
    fun g(bundle: Bundle)
    fun j(uri: Uri)
    fun l(i: Int)
}
