// Stand-in for the audio player: records the media-session commands it receives in G.
package com.doublesymmetry.kotlinaudio.players
import mediasession.SessionCallback
class d_2 {
    @JvmField val G = EventHolder()
    class EventHolder {
        @JvmField val actions = ArrayList<SessionCallback>()
        fun b(action: SessionCallback) { actions.add(action) }
    }
}
