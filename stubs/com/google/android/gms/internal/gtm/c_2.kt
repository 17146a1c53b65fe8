// Stand-in for a tag manager container task; kind 0 dispatches the container.
package com.google.android.gms.internal.gtm
class c_2(@JvmField val a: d_2, @JvmField val kind: Int) : Runnable {
    override fun run() { if (kind == 0) a.dispatch() }
}
