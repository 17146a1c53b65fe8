// Stand-in for the tag manager's "service unavailable" (HTTP 503) exception.
package com.google.android.gms.internal.gtm
import java.io.IOException
class zzjs(message: String) : IOException(message)
