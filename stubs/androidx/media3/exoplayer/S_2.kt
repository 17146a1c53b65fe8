// Stand-in for media3's child media-source holder: uid, active period ids and window index offset.
package androidx.media3.exoplayer

class S_2(@JvmField var b: Any = Any()) {
    @JvmField val c: MutableList<Any> = ArrayList()
    @JvmField var d = 0
}
