package cache
import coil.memory.MemoryCache
class WeakCache {
    val cacheMap = LinkedHashMap<MemoryCache.Key, ArrayList<WeakEntry>>()
    var operationsSinceCleanUp = 0
    // Drops cleared entries and empty keys.
    @Synchronized
    fun cleanUp() {
        operationsSinceCleanUp = 0
        val it = cacheMap.values.iterator()
        while (it.hasNext()) {
            val list = it.next()
            list.removeAll { e -> e.bitmapRef.get() == null }
            if (list.isEmpty()) it.remove()
        }
    }
}
