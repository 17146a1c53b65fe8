package cache
import android.graphics.Bitmap
import java.lang.ref.WeakReference
class WeakEntry(bitmap: Bitmap, val extras: Map<String, Any>, val size: Int) {
    val bitmapRef = WeakReference(bitmap)
}
