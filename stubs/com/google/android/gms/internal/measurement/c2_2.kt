// Stand-in for a Play services helper that resolves a React promise, ignoring one already settled.
package com.google.android.gms.internal.measurement
import com.facebook.react.bridge.Promise
object c2_2 {
    @JvmStatic fun l(promise: Promise?, value: Any?) { try { promise?.resolve(value) } catch (e: RuntimeException) {} }
}
