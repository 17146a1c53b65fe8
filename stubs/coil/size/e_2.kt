// Stand-in for coil's Size (width a, height b); c is ORIGINAL.
package coil.size
data class e_2(@JvmField val a: Dimension, @JvmField val b: Dimension) {
    override fun toString() = "Size(width=$a, height=$b)"
    companion object {
        @JvmField val c = e_2(Dimension.Undefined, Dimension.Undefined)
    }
}
