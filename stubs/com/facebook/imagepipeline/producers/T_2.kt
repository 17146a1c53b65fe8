// Stand-in for Fresco's JobScheduler: runs the job on the newest valid image, one run at a time.
package com.facebook.imagepipeline.producers

import app.tasks.TaskRunnable
import image.EncodedImage
import java.util.concurrent.ExecutorService

class T_2(@JvmField val k: Pool, private val job: (EncodedImage?, Int) -> Unit) {
    // d must be an ExecutorService (TaskRunnable casts it).
    class Pool(@JvmField val d: ExecutorService)
    @JvmField var g: EncodedImage? = null
    @JvmField var h = 0
    @JvmField var i = false
    @JvmField var j = false
    // Under the lock: claims the next run when work with a valid image is pending.
    fun q(): Boolean {
        if (!i || !EncodedImage.isValid(g)) return false
        j = true
        return true
    }
    // Takes ownership of image; the replaced one is closed.
    fun updateJob(image: EncodedImage?, status: Int): Boolean {
        if (!EncodedImage.isValid(image)) return false
        val old: EncodedImage?
        synchronized(this) {
            old = g
            g = image
            h = status
        }
        EncodedImage.closeSafely(old)
        return true
    }
    fun scheduleJob(): Boolean {
        synchronized(this) {
            if (!EncodedImage.isValid(g)) return false
            i = true
            if (j) return true
            j = true
        }
        k.d.execute(TaskRunnable(16, this))
        return true
    }
    companion object {
        @JvmStatic
        fun m(t: T_2, image: EncodedImage?, status: Int) = t.job(image, status)
    }
}
