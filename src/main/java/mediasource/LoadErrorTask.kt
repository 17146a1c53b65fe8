/*
 * Runnable that hands one load error to the listener in the holder's SourceList, reading that
 * listener when the task runs, not when it is built. pair.first becomes the window index and
 * pair.second the period id. kind decides which listener, id and info types these values are cast
 * to.
 */
package mediasource

import android.util.Pair
import delegates.DelegateHolder
import exosource.ExoEventListener
import exosource.ExoLoadInfo
import exosource.ExoPeriodId
import java.io.IOException
import sourcelist.SourceList

// Delivers a load error to the parent listener: kind 1 media3, kind 2 exoplayer2.
class LoadErrorTask(
    private val holder: DelegateHolder,
    private val pair: Pair<Int, *>,
    private val loadInfo: Any,
    private val loadData: LoadData,
    private val error: IOException,
    private val wasCanceled: Boolean,
    private val kind: Int
) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener
        // Any other kind does nothing; an argument whose type does not match the kind throws
        // ClassCastException.
        when (kind) {
            1 -> (l as SourceEventListener).onLoadError(pair.first, pair.second as PeriodId?, loadInfo as LoadInfo, loadData, error, wasCanceled)
            2 -> (l as ExoEventListener).onLoadError(pair.first, pair.second as ExoPeriodId?, loadInfo as ExoLoadInfo, loadData, error, wasCanceled)
        }
    }
}
