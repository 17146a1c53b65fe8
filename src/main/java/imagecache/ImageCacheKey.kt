/*
 * Cache key wrapping one string; two keys are equal exactly when their strings are.
 */
package imagecache

data class ImageCacheKey(val key: String)
