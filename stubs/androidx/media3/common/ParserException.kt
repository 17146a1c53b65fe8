// Stand-in for media3's parser exception: an IOException telling whether content was malformed and its data type.
package androidx.media3.common

import java.io.IOException

class ParserException(message: String?, cause: Throwable?, @JvmField val contentIsMalformed: Boolean, @JvmField val dataType: Int) :
    IOException(message, cause) {
    companion object {
        // Malformed manifest: data type 4.
        @JvmStatic fun b(message: String?, cause: Throwable?) = ParserException(message, cause, true, 4)
    }
}
