package request
import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
// dataSource 1 = memory cache.
class CachedImageResult(
    val drawable: Drawable, val request: LoadRequest, val dataSource: Int, val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?, val isSampled: Boolean, val isPlaceholderCached: Boolean
)
