/*
 * Plain value holder for a parsed manifest; ManifestElementParser fills each StreamElement's lists
 * after constructing it.
 */
package streaming

// A parsed SmoothStreaming manifest; times are in timeScale units.
data class SmoothManifest(
    val baseUri: String,
    val majorVersion: Int,
    val minorVersion: Int,
    val timeScale: Long,
    val duration: Long,
    val isLive: Boolean,
    val streamElements: List<StreamElement>
) {
    data class StreamElement(
        val type: String,
        val name: String?,
        val url: String?,
        val qualityLevels: List<QualityLevel>,
        val chunkStartTimes: List<Long>
    )

    /**
     * index is -1 when the Index attribute was absent.
     */
    data class QualityLevel(val index: Int, val bitrate: Int, val fourCC: String?)
}
