// Stand-in for exoplayer2's child media-source holder: uid, active period ids and window index offset.
package com.google.android.exoplayer2

class e0_2(@JvmField var b: Any = Any()) {
    @JvmField val c: MutableList<Any> = ArrayList()
    @JvmField var d = 0
}
