// Stand-in for the billing library's BillingResult: response code a (0 = OK) and debug message b.
package com.android.billingclient.api
data class h_2(@JvmField val a: Int = 0, @JvmField val b: String = "")
