// Stand-in for the billing library's result constants: k is the service-timeout error.
package com.android.billingclient.api
object A_2 {
    @JvmField val k = h_2(-3, "Timeout communicating with service.")
}
