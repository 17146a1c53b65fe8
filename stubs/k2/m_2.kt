// Stand-in for the promise-settling callback interface.
package k2

import com.facebook.FacebookException

interface m_2 {
    fun rejectPromise(exception: FacebookException)
    fun resolveCancelled()
}
