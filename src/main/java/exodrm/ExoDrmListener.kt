/*
 * Callbacks for DRM session events, each given a window index and an optional ExoPeriodId;
 * IndexedEventTask reports acquisitions through onDrmSessionAcquired.
 */
package exodrm

import exosource.ExoPeriodId

interface ExoDrmListener {
    fun onDrmSessionAcquired(windowIndex: Int, periodId: ExoPeriodId?, state: Int)
    fun onDrmKeysLoaded(windowIndex: Int, periodId: ExoPeriodId?)
    fun onDrmSessionManagerError(windowIndex: Int, periodId: ExoPeriodId?, error: Exception)
    fun onDrmKeysRestored(windowIndex: Int, periodId: ExoPeriodId?)
    fun onDrmKeysRemoved(windowIndex: Int, periodId: ExoPeriodId?)
}
