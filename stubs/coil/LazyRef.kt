// Stand-in for coil's lazily created memory cache: memoizes the initializer's result.
package coil
class LazyRef(init: () -> Any?) {
    private val v by lazy(init)
    fun getValue(): Any? = v
}
