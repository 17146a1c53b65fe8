/*
 * A Runnable that reads the eventListener of the holder's SourceList and passes the pair's first,
 * its second and the error to onDrmSessionManagerError.
 */
package tasks

import android.util.Pair
import delegates.DelegateHolder
import drm.DrmListener
import exodrm.ExoDrmListener
import exosource.ExoPeriodId
import mediasource.PeriodId
import sourcelist.SourceList

// Delivers a DRM session manager error to the parent listener: kind 8 media3, kind 13 exoplayer2.
class ErrorEventTask(private val holder: DelegateHolder, private val pair: Pair<Int, *>, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        val l = (holder.extra as SourceList).eventListener
        // Any kind other than 8 or 13 does nothing. A listener or second of the wrong type fails
        // with ClassCastException.
        when (kind) {
            8 -> (l as DrmListener).onDrmSessionManagerError(pair.first, pair.second as PeriodId?, error)
            13 -> (l as ExoDrmListener).onDrmSessionManagerError(pair.first, pair.second as ExoPeriodId?, error)
        }
    }
}
