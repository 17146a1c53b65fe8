// Stand-in for the telemetry service's binder proxy: the remote binder d and its interface descriptor e.
package telemetry
import android.os.IBinder
import android.os.IInterface
class TelemetryServiceProxy(@JvmField val d: IBinder, @JvmField val e: String) : IInterface {
    override fun asBinder() = d
}
