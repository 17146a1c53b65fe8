package keys
// kind 0 keys Files ("path:lastModified"), any other kind keys Uris.
class CacheKeyer(val kind: Int)
