package mediasession

// A media-session command handed to the audio player.
sealed class SessionCallback {
    data object PLAY : SessionCallback()
    data object PAUSE : SessionCallback()
    data object NEXT : SessionCallback()
    data object PREVIOUS : SessionCallback()
    data object FORWARD : SessionCallback()
    data object REWIND : SessionCallback()
    data object STOP : SessionCallback()
}
