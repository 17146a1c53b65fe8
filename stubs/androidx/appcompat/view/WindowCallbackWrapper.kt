// Stand-in for AppCompat's window callback wrapper: forwards every call to the wrapped callback c.
package androidx.appcompat.view
import android.view.Window
open class WindowCallbackWrapper(@JvmField val c: Window.Callback) : Window.Callback by c
