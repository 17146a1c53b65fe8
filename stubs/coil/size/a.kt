// Stand-in for coil's Dimension.Pixels.
package coil.size
data class a(@JvmField val a: Int) : Dimension() {
    override fun toString() = a.toString()
}
