package tuples
class Tuple(private val a: Any?, private val b: Any?) {
    fun first() = a
    fun second() = b
}
