// Stand-in for exoplayer2's posted load event: kind 0 started, 1 completed, 2 canceled, to the parent listener.
package com.google.android.exoplayer2

import android.util.Pair
import delegates.DelegateHolder
import exosource.ExoEventListener
import exosource.ExoLoadInfo
import exosource.ExoPeriodId
import mediasource.LoadData
import sourcelist.SourceList

class a0_2(private val holder: DelegateHolder, private val pair: Pair<Int, ExoPeriodId?>, private val info: ExoLoadInfo, private val data: LoadData, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as ExoEventListener
        when (kind) {
            0 -> l.onLoadStarted(pair.first, pair.second, info, data)
            1 -> l.onLoadCompleted(pair.first, pair.second, info, data)
            2 -> l.onLoadCanceled(pair.first, pair.second, info, data)
        }
    }
}
