package dash

// DASH source side of time sync: records manifest processing and the resolved clock offset.
class DashSource {
    @JvmField var processCount = 0
    @JvmField var lastScanAllPeriods: Boolean? = null
    @JvmField var elapsedRealtimeOffsetMs = Long.MIN_VALUE + 1

    fun processManifest(scanAllPeriods: Boolean) {
        processCount++
        lastScanAllPeriods = scanAllPeriods
    }

    fun onUtcTimestampResolved(offsetMs: Long) {
        elapsedRealtimeOffsetMs = offsetMs
        processManifest(true)
    }
}
