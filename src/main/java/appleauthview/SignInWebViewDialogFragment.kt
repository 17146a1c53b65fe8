package appleauthview

import androidx.fragment.app.DialogFragment
import appleauth.SignInWithAppleCallback

// Dialog that hosts the Apple sign-in page; arguments carry the "authenticationAttempt".
class SignInWebViewDialogFragment : DialogFragment() {
    var callback: SignInWithAppleCallback? = null
}
