// Stand-in for media3's media period callback: a = continue loading requested, b = prepared.
package androidx.media3.exoplayer.hls

interface PeriodCallback {
    fun a(period: m_2)
    fun b(period: m_2)
}
