// Stand-in for the billing log context builder.
package com.google.android.gms.internal.play_billing
class F0_2 : B_2(G0_2.DEFAULT)
