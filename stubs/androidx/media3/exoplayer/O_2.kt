// Stand-in for media3's posted DRM keys event: kind 0 loaded, 1 restored, 2 removed, to the parent listener.
package androidx.media3.exoplayer

import android.util.Pair
import delegates.DelegateHolder
import drm.DrmListener
import mediasource.PeriodId
import sourcelist.SourceList

class O_2(private val holder: DelegateHolder, private val pair: Pair<Int, PeriodId?>, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener as DrmListener
        when (kind) {
            0 -> l.onDrmKeysLoaded(pair.first, pair.second)
            1 -> l.onDrmKeysRestored(pair.first, pair.second)
            2 -> l.onDrmKeysRemoved(pair.first, pair.second)
        }
    }
}
