// Stand-in for the billing library's log-event factory: builds a failure event record.
package com.android.billingclient.api
import com.google.android.gms.internal.play_billing.w0_2
object y_2 {
    @JvmStatic fun a(reason: Int, type: Int, result: h_2): w0_2 = w0_2(reason, type, result)
}
