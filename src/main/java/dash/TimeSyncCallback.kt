package dash

import support.TimeSupport

// Completion of the time sync: hands the resolved offset to the source.
class TimeSyncCallback(val source: DashSource) {
    fun onInitialized() = source.onUtcTimestampResolved(TimeSupport.elapsedRealtimeOffsetMs)
}
