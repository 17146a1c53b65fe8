/*
 * Each handle's own lock guards its closed flag, and the shared holder's lock guards the count.
 * The release step runs after both locks are let go.
 */
package refs

import java.io.Closeable

// Handle on a shared object; each handle closes once and the object is released when the last
// handle closes (by the releaser, or close() for a Closeable).
class ClosableRef<T> private constructor(private val shared: Shared<T>) : Closeable {
    /**
     * The count starts at 1 for the handle made by of. Each clone adds one, and each handle's
     * first close subtracts one.
     */
    private class Shared<T>(val value: T, val releaser: ((T) -> Unit)?) {
        var count = 1
    }
    private var closed = false
    val sharedCount: Int get() = synchronized(shared) { shared.count }
    @Synchronized
    fun isValid(): Boolean = !closed
    @Synchronized
    fun get(): T {
        check(!closed) { "closed" }
        return shared.value
    }
    @Synchronized
    fun clone(): ClosableRef<T> {
        check(!closed) { "closed" }
        synchronized(shared) { shared.count++ }
        return ClosableRef(shared)
    }
    @Synchronized
    fun cloneOrNull(): ClosableRef<T>? = if (closed) null else clone()
    override fun close() {
        synchronized(this) {
            // A repeated close returns here, so one handle never decrements the count twice.
            if (closed) return
            closed = true
        }
        // Example: of, clone, close, close moves the count 1, 2, 1, 0, and only the last close
        // releases.
        if (synchronized(shared) { --shared.count } > 0) return
        val releaser = shared.releaser
        // A releaser takes precedence over Closeable; with neither, the value is simply dropped.
        if (releaser != null) releaser(shared.value) else (shared.value as? Closeable)?.close()
    }
    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> of(value: T, releaser: ((T) -> Unit)? = null): ClosableRef<T> = ClosableRef(Shared(value, releaser))
        @JvmStatic
        fun <T> cloneOrNull(ref: ClosableRef<T>?): ClosableRef<T>? = ref?.cloneOrNull()
        @JvmStatic
        fun closeSafely(ref: ClosableRef<*>?) {
            ref?.close()
        }
    }
}
