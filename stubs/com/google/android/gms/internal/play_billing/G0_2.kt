// Stand-in for the billing log context message (value equality by code).
package com.google.android.gms.internal.play_billing
data class G0_2(@JvmField var code: Int = 0) : B_2.Message() {
    override fun dup() = copy()
    override fun merge(source: Any) { code = (source as G0_2).code }
    // op 5 makes a new builder
    fun l(op: Int): Any? = if (op == 5) F0_2() else null
    companion object {
        @JvmField val DEFAULT = G0_2()
        @JvmStatic fun o(message: G0_2, code: Int) { message.code = code }
    }
}
