// Stand-in for Play services' "repairable" error: carries its status code and repair intent.
package com.google.android.gms.common

class GooglePlayServicesRepairableException(val connectionStatusCode: Int, msg: String, val intent: android.content.Intent?) : Exception(msg)
