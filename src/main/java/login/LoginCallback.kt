package login

import com.facebook.FacebookException

/** Outcome of a Facebook login: success with a result, cancel or error. */
interface LoginCallback {
    fun onSuccess(result: Any?)
    fun onCancel()
    fun onError(error: FacebookException)
}
