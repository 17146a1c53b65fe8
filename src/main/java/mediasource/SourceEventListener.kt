/*
 * Callbacks for a media source's load and format events, each keyed by window index and an
 * optional PeriodId. The four load callbacks also get a LoadInfo. LoadErrorTask kind 1 calls
 * onLoadError with the IOException and the canceled flag.
 */
package mediasource

import java.io.IOException

interface SourceEventListener {
    fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadError(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean)
    fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, loadData: LoadData)
    fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData)
}
