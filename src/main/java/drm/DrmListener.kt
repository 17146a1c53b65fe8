package drm

import mediasource.PeriodId

interface DrmListener {
    fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int)
    fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?)
    fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception)
    fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?)
    fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?)
}
