// Stand-in for the player accessor interface.
package r6

import android.content.Context
import n3.k_2

interface s0_2 {
    fun getTrackSelector(): k_2
    fun getPlaybackState(): T_2
    fun getPlaylist(): h0
    fun getAnalyticsListener(): b6.a
    fun getContext(): Context
}
