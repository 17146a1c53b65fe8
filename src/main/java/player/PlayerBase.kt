/*
 * Abstract PlaybackAdapter subclass with no state of its own. The four constructors pass their
 * arguments to the matching PlaybackAdapter constructors, and each override calls exactly one
 * PlaybackAdapter method with the same arguments. All behaviour, including index ranges and null
 * results, therefore comes from PlaybackAdapter.
 */
package player

import app.playback.PlaybackAdapter
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.exoplayer2.S_2
import r6.j0_2

// Base player: answers the m0_2 queries the forwarding player asks with PlaybackAdapter's methods of the same meaning.
abstract class PlayerBase : PlaybackAdapter {
    constructor(type: Int) : super(type)
    constructor(type: Int, target: Any?) : super(type, target)
    constructor(target: j0_2?) : super(target)
    constructor(context: ReactApplicationContext) : super(context)
    override fun C(): Int = getNextWindowIndex()
    override fun K(value: Int) = seekToDefaultPosition(value)
    override fun T(): Boolean = isNextWindowAvailable()
    override fun V(value: Int): Boolean = isTrackGroupSelected(value)
    override fun Y(): Boolean = hasPreviousWindow()
    override fun m() = skipToNext()
    override fun v() = skipToPrevious()
    override fun n(): S_2? = getCurrentMediaItem()
    override fun r(index: Int): S_2 = getMediaItemAt(index)
}
