/*
 * Pairs an action type with a retry delay; types 0 and 1 count as retry.
 */
package upstream

class ErrorAction(val type: Int, val retryDelayMs: Long) {
    fun isRetry() = type == 0 || type == 1
}
