/*
 * Runnable passing one DRM session acquisition to the listener in the holder's SourceList, read at
 * run time. It sends pair.first as the window index, pair.second as the period id and value as the
 * state.
 */
package playerutil

import android.util.Pair
import delegates.DelegateHolder
import drm.DrmListener
import exodrm.ExoDrmListener
import exosource.ExoPeriodId
import mediasource.PeriodId
import sourcelist.SourceList

// Delivers a DRM session acquisition to the parent listener: kind 6 media3, kind 8 exoplayer2.
class IndexedEventTask(private val holder: DelegateHolder, private val pair: Pair<Int, *>, private val value: Int, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener
        // Other kinds do nothing; a listener or id of the wrong type for the kind throws
        // ClassCastException.
        when (kind) {
            6 -> (l as DrmListener).onDrmSessionAcquired(pair.first, pair.second as PeriodId?, value)
            8 -> (l as ExoDrmListener).onDrmSessionAcquired(pair.first, pair.second as ExoPeriodId?, value)
        }
    }
}
