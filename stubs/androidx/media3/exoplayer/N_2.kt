// Stand-in for media3's posted format event: kind 0 upstream discarded, 1 downstream format changed, to the parent listener.
package androidx.media3.exoplayer

import android.util.Pair
import delegates.DelegateHolder
import mediasource.LoadData
import mediasource.PeriodId
import mediasource.SourceEventListener
import sourcelist.SourceList

class N_2(private val holder: DelegateHolder, private val pair: Pair<Int, PeriodId?>, private val data: LoadData, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as SourceEventListener
        when (kind) {
            0 -> l.onUpstreamDiscarded(pair.first, pair.second, data)
            1 -> l.onDownstreamFormatChanged(pair.first, pair.second, data)
        }
    }
}
