// Stand-in for the media3 timeline window: seekable (h), dynamic (i) and live flags.
package i0

class J_2 @JvmOverloads constructor(@JvmField var h: Boolean = false, @JvmField var i: Boolean = false, @JvmField var live: Boolean = false) {
    fun a() = live
}
