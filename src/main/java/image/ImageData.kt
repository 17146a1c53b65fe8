package image

import refs.ClosableRef
import java.io.Closeable

// Encoded image holding one handle on a shared, reference-counted buffer.
class ImageData(@JvmField var bufferRef: ClosableRef<Any>?) : Closeable {
    fun checkValid(): Boolean = isValid(this)
    // Closing the handle is idempotent, so a second close does nothing.
    override fun close() = ClosableRef.closeSafely(bufferRef)
    companion object {
        @JvmStatic
        fun isValid(image: ImageData?): Boolean = image?.bufferRef?.isValid() == true
        @JvmStatic
        fun cloneOrNull(image: ImageData?): ImageData? = ClosableRef.cloneOrNull(image?.bufferRef)?.let { ImageData(it) }
        @JvmStatic
        fun closeSafely(image: ImageData?) {
            image?.close()
        }
    }
}
