// Stand-in for Play services' "services not available" error: carries its error code.
package com.google.android.gms.common

class GooglePlayServicesNotAvailableException(val errorCode: Int) : Exception()
