package cache
import coil.memory.MemoryCache
class MemoryCacheImpl : MemoryCache {
    val strongCache = LinkedHashMap<MemoryCache.Key, CachedBitmap>()
    val weakCache = WeakCache()
}
