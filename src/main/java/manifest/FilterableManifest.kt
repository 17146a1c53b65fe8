package manifest

interface FilterableManifest {
    // A manifest restricted to the given stream keys.
    fun copy(streamKeys: List<*>): FilterableManifest
}
