// Stand-in for the transport library's context: backend name and extras.
package transport
class TransportContext(val backendName: String, val extras: ByteArray? = null)
