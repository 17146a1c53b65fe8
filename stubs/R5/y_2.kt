// Stand-in for the preconditions helper: g() rejects a null reference.
package R5

object y_2 {
    @JvmStatic fun g(reference: Any?) {
        if (reference == null) throw NullPointerException()
    }
}
