// Stand-in for the holder of a releasable initializer E; f() rejects a null one.
package r6

class j0_2(@JvmField var E: h0? = h0()) {
    companion object {
        @JvmStatic fun f(initializer: h0?) {
            if (initializer == null) throw NullPointerException()
        }
    }
}
