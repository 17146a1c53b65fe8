/*
 * Runnable whose kind picks the action; every kind other than 18 does nothing when run.
 */
package runnables
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
class IndexedTask(private val kind: Int, private val payload: Any?) : Runnable {
    override fun run() {
        // 18: show the soft keyboard for the view.
        if (kind == 18) {
            // Kind 18 needs a View payload, or this cast throws ClassCastException.
            val view = payload as View
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
