/*
 * Turns the content read from input for uri into a parsed object, or throws IOException.
 */
package parsing

import android.net.Uri
import datasource.DataSourceStream
import java.io.IOException

interface Parser {
    @Throws(IOException::class)
    fun parse(uri: Uri, input: DataSourceStream): Any
}
