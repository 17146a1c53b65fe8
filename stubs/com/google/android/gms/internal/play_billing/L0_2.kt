// Stand-in for the billing log record message: log context plus one failure or success event.
package com.google.android.gms.internal.play_billing
data class L0_2(@JvmField var logContext: G0_2? = null, @JvmField var failure: w0_2? = null, @JvmField var success: z0_2? = null) : B_2.Message() {
    override fun dup() = copy()
    /**
     * Unlike protobuf mergeFrom, which skips fields unset in the source, this copies all three,
     * nulls included.
     */
    override fun merge(source: Any) { val s = source as L0_2; logContext = s.logContext; failure = s.failure; success = s.success }
    companion object {
        @JvmField val DEFAULT = L0_2()
        @JvmStatic fun q(): B_2 = B_2(DEFAULT)
        @JvmStatic fun n(message: L0_2, context: G0_2) { message.logContext = context }
        @JvmStatic fun o(message: L0_2, event: w0_2) { message.failure = event; message.success = null }
        @JvmStatic fun p(message: L0_2, event: z0_2) { message.success = event; message.failure = null }
    }
}
