/*
 * Reads a SmoothStreamingMedia XML stream into a SmoothManifest in one forward pass. Root
 * attributes are read first. Then every start tag is visited, and each StreamIndex opens fresh
 * quality-level and chunk-start lists that the QualityLevel and c tags after it fill in place.
 */
package streaming

import androidx.media3.common.ParserException
import org.xmlpull.v1.XmlPullParser

// Parses a SmoothStreamingMedia document into a SmoothManifest; elements it does not know are skipped.
class ManifestElementParser(private val baseUri: String) {

    fun parse(parser: XmlPullParser): Any {
        parser.nextTag()
        if (parser.name != "SmoothStreamingMedia") throw ParserException.b("Unexpected root element: ${parser.name}", null)
        // MajorVersion, MinorVersion and Duration must be present. A value that is present but not
        // numeric fails in toInt or toLong with NumberFormatException, not ParserException.
        val major = required(parser, "MajorVersion").toInt()
        val minor = required(parser, "MinorVersion").toInt()
        val duration = required(parser, "Duration").toLong()
        // An absent TimeScale yields 10000000, and an absent IsLive yields false.
        val timeScale = parser.getAttributeValue(null, "TimeScale")?.toLong() ?: 10000000L
        val isLive = parser.getAttributeValue(null, "IsLive")?.toBoolean() ?: false
        val elements = ArrayList<SmoothManifest.StreamElement>()
        // QualityLevel or c tags seen before the first StreamIndex go into these starting lists,
        // which no element holds, so they are dropped.
        var levels = ArrayList<SmoothManifest.QualityLevel>()
        var starts = ArrayList<Long>()
        // Start of the next chunk when its t is absent: previous start plus previous duration.
        var next = 0L
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "StreamIndex" -> {
                    // New lists and a zeroed next keep one stream's levels and chunk times apart
                    // from the next stream's. The element keeps these list references, so later
                    // tags still reach it.
                    levels = ArrayList()
                    starts = ArrayList()
                    next = 0L
                    elements.add(SmoothManifest.StreamElement(required(parser, "Type"),
                        parser.getAttributeValue(null, "Name"), parser.getAttributeValue(null, "Url"), levels, starts))
                }
                "QualityLevel" -> levels.add(SmoothManifest.QualityLevel(
                    parser.getAttributeValue(null, "Index")?.toInt() ?: -1,
                    required(parser, "Bitrate").toInt(), parser.getAttributeValue(null, "FourCC")))
                "c" -> {
                    // A c without t starts where the previous chunk ended. Example: t=0,
                    // d=20000000, r=3 adds 0, 20000000 and 40000000 and sets next to 60000000; r=0
                    // adds nothing.
                    val start = parser.getAttributeValue(null, "t")?.toLong() ?: next
                    val d = parser.getAttributeValue(null, "d")?.toLong() ?: 0L
                    val repeat = parser.getAttributeValue(null, "r")?.toInt() ?: 1
                    for (i in 0 until repeat) starts.add(start + i * d)
                    next = start + repeat * d
                }
            }
        }
        return SmoothManifest(baseUri, major, minor, timeScale, duration, isLive, elements)
    }

    private fun required(parser: XmlPullParser, name: String): String =
        parser.getAttributeValue(null, name) ?: throw ParserException.b("Missing required field: $name", null)
}
