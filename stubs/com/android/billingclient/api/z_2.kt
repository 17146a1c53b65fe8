// Stand-in for the billing library's acknowledge-purchase listener.
package com.android.billingclient.api
interface z_2 {
    fun y0(billingResult: h_2)
}
