// Stand-in for coil's bitmap utils: the default bitmap config.
package coil.util
import android.graphics.Bitmap
object f_2 {
    @JvmField val a: Bitmap.Config = Bitmap.Config.ARGB_8888
}
