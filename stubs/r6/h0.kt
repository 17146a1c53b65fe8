// Stand-in for a releasable initializer: X() releases it and counts the calls.
package r6

class h0 {
    @JvmField var released = false
    @JvmField var releaseCount = 0
    fun X() {
        released = true
        releaseCount++
    }
}
