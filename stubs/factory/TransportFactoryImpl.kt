// Stand-in for the transport library's factory: holds the encodings, context and runtime it was made with.
package factory
import encoding.Encoding
import transport.TransportContext
import transport.TransportRuntime
class TransportFactoryImpl(val supportedEncodings: Set<Encoding>, val transportContext: TransportContext, val transportRuntime: TransportRuntime)
