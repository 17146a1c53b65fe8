/*
 * Callbacks for a source's load and format events, each keyed by window index and an optional
 * ExoPeriodId. The four load callbacks also get an ExoLoadInfo. LoadErrorTask kind 2 calls
 * onLoadError with the IOException and the canceled flag.
 */
package exosource

import java.io.IOException
import mediasource.LoadData

interface ExoEventListener {
    fun onLoadStarted(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData)
    fun onLoadCompleted(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData)
    fun onLoadCanceled(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData)
    fun onLoadError(windowIndex: Int, periodId: ExoPeriodId?, loadInfo: ExoLoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean)
    fun onUpstreamDiscarded(windowIndex: Int, periodId: ExoPeriodId?, loadData: LoadData)
    fun onDownstreamFormatChanged(windowIndex: Int, periodId: ExoPeriodId?, loadData: LoadData)
}
