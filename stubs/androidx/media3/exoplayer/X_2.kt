// Stand-in for a media3 class whose static field the period mapping touches.
package androidx.media3.exoplayer

object X_2 {
    @JvmField val k = Any()
}
