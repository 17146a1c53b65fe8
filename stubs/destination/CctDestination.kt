// Stand-in for the transport library's CCT destination: name "cct", proto and json encodings.
package destination
import encoding.Encoding
class CctDestination {
    val name = "cct"
    var supportedEncodings: Set<Encoding> = setOf(Encoding("proto"), Encoding("json"))
    val extras: ByteArray? = null
    companion object { @JvmField val INSTANCE = CctDestination() }
}
