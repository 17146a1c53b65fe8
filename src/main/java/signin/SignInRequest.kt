/*
 * Bundles the configuration, an optional callback and a fragment manager. start posts one
 * TaskRunnable to the given handler, a main-looper handler by default, and returns Handler.post's
 * result.
 */
package signin

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.a0_2
import app.tasks.TaskRunnable
import appleauth.SignInWithAppleCallback
import appleauth.SignInWithAppleConfiguration

class SignInRequest(
    val configuration: SignInWithAppleConfiguration,
    val callback: SignInWithAppleCallback?,
    val fragmentManager: a0_2
) {
    // Shows the sign-in dialog from the handler's thread (TaskRunnable code 2).
    @JvmOverloads
    fun start(handler: Handler = Handler(Looper.getMainLooper())) = handler.post(TaskRunnable(2, this))
}
