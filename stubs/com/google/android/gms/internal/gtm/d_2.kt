// Stand-in for a tag manager container: runs its tasks on g and counts dispatches.
package com.google.android.gms.internal.gtm
import java.util.concurrent.Executor
class d_2(@JvmField val g: Executor) {
    @JvmField var dispatchCount = 0
    fun dispatch() { dispatchCount++ }
}
