// Stand-in for coil's MemoryCache with its value-equal Key.
package coil.memory
interface MemoryCache {
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())
}
