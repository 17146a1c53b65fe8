// Stand-in for LiveData: a value with observers; postValue hands the last value to the main thread.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import app.tasks.TaskRunnable

open class z_2<T> {
    @JvmField val a_2 = Any()
    @Volatile @JvmField var f: Any? = k
    private var data: Any? = k
    @JvmField var version = -1
    @JvmField val observers = ArrayList<(T) -> Unit>()
    @Suppress("UNCHECKED_CAST")
    val value: T? get() = if (data === k) null else data as T
    // setValue
    open fun i(value: T) {
        data = value
        version++
        for (o in observers.toList()) o(value)
    }
    fun postValue(value: T) {
        val post: Boolean
        synchronized(a_2) {
            post = f === k
            f = value
        }
        if (post) Handler(Looper.getMainLooper()).post(TaskRunnable(11, this))
    }
    companion object {
        // NOT_SET: nothing pending
        @JvmField val k = Any()
    }
}
