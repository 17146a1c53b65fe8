// Stand-in for a string helper: prefix followed by the number.
package io.branch.referral

object k_2 {
    @JvmStatic
    fun c(value: Int, prefix: String): String = prefix + value
}
