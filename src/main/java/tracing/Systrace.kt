/*
 * Reports tracing as off: isTracing always returns false.
 */
package tracing

object Systrace {
    @JvmStatic
    fun isTracing(): Boolean = false
}
