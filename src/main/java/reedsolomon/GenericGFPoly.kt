package reedsolomon

/** Polynomial over field, leading coefficient first; leading zeros are stripped (all zero gives [0]). */
class GenericGFPoly(val field: GenericGF, coefficients: IntArray) {
    val coefficients: IntArray

    init {
        if (coefficients.isEmpty()) throw IllegalArgumentException()
        var first = 0
        while (first < coefficients.size - 1 && coefficients[first] == 0) first++
        this.coefficients = coefficients.copyOfRange(first, coefficients.size)
    }

    fun getDegree(): Int = coefficients.size - 1

    // Addition and subtraction are both XOR; terms align at the low end.
    fun addOrSubtract(other: GenericGFPoly): GenericGFPoly {
        if (coefficients[0] == 0) return other
        if (other.coefficients[0] == 0) return this
        val (small, large) = if (coefficients.size > other.coefficients.size) other.coefficients to coefficients else coefficients to other.coefficients
        val sum = large.copyOf()
        val diff = large.size - small.size
        for (i in small.indices) sum[diff + i] = small[i] xor large[diff + i]
        return GenericGFPoly(field, sum)
    }
}
