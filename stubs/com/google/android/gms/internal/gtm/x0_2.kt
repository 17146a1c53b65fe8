// Stand-in for the tag manager's symbol value.
package com.google.android.gms.internal.gtm
data class x0_2(val value: Any?)
