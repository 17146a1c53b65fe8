/*
 * Forwards billing log entries to a TransportImpl. It warns and skips when disabled is set or
 * transport is unset, and it turns any send failure into a warning.
 */
package support

import android.util.Log
import com.google.android.gms.internal.play_billing.L0_2
import sender.TransportImpl

/** Sends billing log entries through transport; skips them when setup failed. */
class BillingTransport(@JvmField val kind: Int) {
    @JvmField var transport: TransportImpl? = null
    @JvmField var disabled = false

    fun log(message: L0_2) {
        // Reading transport once makes the null check and the send use the same instance.
        val sender = transport
        if (disabled || sender == null) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            sender.send(message)
        } catch (e: Throwable) {
            Log.w("BillingLogger", "logging failed.", e)
        }
    }
}
