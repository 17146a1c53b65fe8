package controller

import release.Releasable

open class ReleasableController : Releasable {
    @JvmField var isReleased = false
    @JvmField var releaseCount = 0
    override fun release() {
        releaseCount++
        isReleased = true
    }
}
