// Stand-in for media3's posted load event: kind 0 started, 1 completed, 2 canceled, to the parent listener.
package androidx.media3.exoplayer

import android.util.Pair
import delegates.DelegateHolder
import mediasource.LoadData
import mediasource.LoadInfo
import mediasource.PeriodId
import mediasource.SourceEventListener
import sourcelist.SourceList

class P_2(private val holder: DelegateHolder, private val pair: Pair<Int, PeriodId?>, private val info: LoadInfo, private val data: LoadData, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as SourceEventListener
        when (kind) {
            0 -> l.onLoadStarted(pair.first, pair.second, info, data)
            1 -> l.onLoadCompleted(pair.first, pair.second, info, data)
            2 -> l.onLoadCanceled(pair.first, pair.second, info, data)
        }
    }
}
