/*
 * Cache policy whose read flag is true only for ENABLED and READ_ONLY.
 */
package request
enum class CachePolicy(private val read: Boolean) {
    ENABLED(true), READ_ONLY(true), WRITE_ONLY(false), DISABLED(false);
    fun isReadEnabled() = read
}
