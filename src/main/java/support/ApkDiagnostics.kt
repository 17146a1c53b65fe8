package support

import java.io.File

/** Base apk paths recorded earlier, reported when the current base apk is missing. */
class ApkDiagnostics(@JvmField val paths: List<String> = emptyList()) {
    fun appendTo(builder: StringBuilder) {
        builder.append("Previously recorded ").append(paths.size).append(" base apk paths: ")
        paths.joinTo(builder, ", ") { "$it (exists: ${File(it).exists()})" }
    }
}
