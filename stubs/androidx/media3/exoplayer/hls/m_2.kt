// Stand-in for media3's HLS media period: pending preparations N, wrappers P, track groups O and callback M.
package androidx.media3.exoplayer.hls

import source.TrackSetArray

class m_2(@JvmField var M: PeriodCallback, @JvmField var P: Array<SampleStreamWrapper>, @JvmField var N: Int = P.size) {
    @JvmField var O: TrackSetArray? = null
}
