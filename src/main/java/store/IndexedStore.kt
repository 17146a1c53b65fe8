package store

// A HashMap, so TaggedHolder(7) serves as the encoded-image staging map.
class IndexedStore(val initialCapacity: Int) : HashMap<Any, Any?>(initialCapacity)
