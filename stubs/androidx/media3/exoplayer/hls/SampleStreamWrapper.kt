// Stand-in for media3's HLS sample stream wrapper: its track groups d0 are set once prepared.
package androidx.media3.exoplayer.hls

import source.ContinuousLoader
import source.TrackSetArray

class SampleStreamWrapper : ContinuousLoader {
    lateinit var d0: TrackSetArray

    // Asserts prepared.
    fun d() = check(::d0.isInitialized) { "not prepared" }
}
