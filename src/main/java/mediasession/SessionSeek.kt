package mediasession

// Seek command carrying the target position in milliseconds.
data class SessionSeek(val positionMs: Long) : SessionCallback()
