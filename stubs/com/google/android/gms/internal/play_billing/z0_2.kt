// Stand-in for the billing success log event.
package com.google.android.gms.internal.play_billing
class z0_2
