package appleauth

// Receives the outcome of a Sign in with Apple attempt; the web dialog holds it.
interface SignInWithAppleCallback
