// Stand-in for the transport library's sender: transforms each event and records it in sent (no upload).
package sender
import encoding.Encoding
import factories.IndexedTransformer
import transport.TransportContext
import transport.TransportRuntime
class TransportImpl(val context: TransportContext, val encoding: Encoding, val transformer: IndexedTransformer, val runtime: TransportRuntime) {
    val sent: MutableList<Any> = ArrayList()
    fun send(event: Any) { transformer.apply(event); sent.add(event) }
}
