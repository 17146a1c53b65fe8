package cache
import android.graphics.Bitmap
class CachedBitmap(val bitmap: Bitmap, val extras: Map<String, Any>)
