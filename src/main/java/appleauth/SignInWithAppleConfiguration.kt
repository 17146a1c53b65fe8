package appleauth

data class SignInWithAppleConfiguration(
    val clientId: String, val redirectUri: String, val responseType: String,
    val scope: String, val state: String, val nonce: String
)
