// Stand-in for the React Native IAP module: a non-OK billing result rejects the promise.
package com.dooboolab.rniap
import com.android.billingclient.api.h_2
import com.facebook.react.bridge.Promise
open class RNIapModule {
    fun isValidResult(billingResult: h_2, promise: Promise?): Boolean {
        if (billingResult.a == 0) return true
        promise?.reject("E_" + billingResult.a, billingResult.b)
        return false
    }
}
