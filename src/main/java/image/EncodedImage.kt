/*
 * close() only sets a one-way flag and leaves data in place. isValid needs the image to be open
 * with non-null data, and the static helpers treat null as invalid or as nothing to close.
 */
package image

import java.io.Closeable

// Encoded image bytes that are usable until closed.
class EncodedImage(@JvmField val data: ByteArray?) : Closeable {
    var isClosed = false
        private set
    fun isValid(): Boolean = !isClosed && data != null
    override fun close() {
        isClosed = true
    }
    companion object {
        @JvmStatic
        fun isValid(image: EncodedImage?): Boolean = image != null && image.isValid()
        @JvmStatic
        fun closeSafely(image: EncodedImage?) {
            image?.close()
        }
    }
}
