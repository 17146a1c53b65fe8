// Stand-in for the transport library's runtime: one instance, made by initialize(), that builds factories.
package transport
import android.content.Context
import destination.CctDestination
import factory.TransportFactoryImpl
class TransportRuntime private constructor() {
    fun newFactory(destination: CctDestination) =
        TransportFactoryImpl(destination.supportedEncodings, TransportContext(destination.name, destination.extras), this)
    companion object {
        @Volatile private var runtime: TransportRuntime? = null
        // The context is ignored here, whereas the transport library builds its runtime's
        // components from it.
        @JvmStatic @Synchronized fun initialize(context: Context) { if (runtime == null) runtime = TransportRuntime() }
        @JvmStatic fun getInstance(): TransportRuntime = runtime ?: throw IllegalStateException("Not initialized!")
    }
}
