/*
 * Contract for parsing a manifest from an input stream, given its uri; the result may be null.
 */
package upstream

import android.net.Uri
import datasource.SourceInputStream

interface ManifestParser {
    fun parse(uri: Uri, input: SourceInputStream): Any?
}
