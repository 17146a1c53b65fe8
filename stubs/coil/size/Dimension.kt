// Stand-in for coil's Dimension (pixels or undefined).
package coil.size
sealed class Dimension {
    object Undefined : Dimension() {
        override fun toString() = "Undefined"
    }
}
