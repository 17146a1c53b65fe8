// Stand-in for the tag manager's Handler subclass.
package com.google.android.gms.internal.gtm
import android.os.Handler
import android.os.Looper
class S0_2(looper: Looper, callback: Handler.Callback, kind: Int) : Handler(looper, callback)
