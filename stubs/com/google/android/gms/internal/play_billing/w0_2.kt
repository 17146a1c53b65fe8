// Stand-in for the billing failure log event: reason, type and billing result.
package com.google.android.gms.internal.play_billing
import com.android.billingclient.api.h_2
data class w0_2(@JvmField val reason: Int = 0, @JvmField val type: Int = 0, @JvmField val result: h_2? = null)
