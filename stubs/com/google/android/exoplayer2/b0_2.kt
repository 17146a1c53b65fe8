// Stand-in for exoplayer2's posted DRM keys event: kind 0 loaded, 1 restored, 2 removed, to the parent listener.
package com.google.android.exoplayer2

import android.util.Pair
import delegates.DelegateHolder
import exodrm.ExoDrmListener
import exosource.ExoPeriodId
import sourcelist.SourceList

class b0_2(private val holder: DelegateHolder, private val pair: Pair<Int, ExoPeriodId?>, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as ExoDrmListener
        when (kind) {
            0 -> l.onDrmKeysLoaded(pair.first, pair.second)
            1 -> l.onDrmKeysRestored(pair.first, pair.second)
            2 -> l.onDrmKeysRemoved(pair.first, pair.second)
        }
    }
}
