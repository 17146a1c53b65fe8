// Stand-in for exoplayer2's posted format event: kind 0 upstream discarded, 1 downstream format changed, to the parent listener.
package com.google.android.exoplayer2

import android.util.Pair
import delegates.DelegateHolder
import exosource.ExoEventListener
import exosource.ExoPeriodId
import mediasource.LoadData
import sourcelist.SourceList

class c0_2(private val holder: DelegateHolder, private val pair: Pair<Int, ExoPeriodId?>, private val data: LoadData, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as ExoEventListener
        when (kind) {
            0 -> l.onUpstreamDiscarded(pair.first, pair.second, data)
            1 -> l.onDownstreamFormatChanged(pair.first, pair.second, data)
        }
    }
}
