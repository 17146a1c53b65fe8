/*
 * Builds the exponent and log tables once. multiply adds logs modulo size − 1 and returns 0 for
 * any zero factor.
 */
package reedsolomon

/** Galois field GF(size) built from a primitive polynomial; QR codes use GenericGF(0x011D, 256, 0). */
class GenericGF(primitive: Int, val size: Int, val generatorBase: Int) {
    val expTable = IntArray(size)
    val logTable = IntArray(size)
    val zero: GenericGFPoly

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            // Reduces by the primitive polynomial whenever x reaches size. Example with primitive
            // 0x011D and size 256: 128 shifts to 256, and (256 xor 0x11D) and 255 gives 29.
            if (x >= size) x = (x xor primitive) and (size - 1)
        }
        for (i in 0 until size - 1) logTable[expTable[i]] = i
        zero = GenericGFPoly(this, intArrayOf(0))
    }

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]
}
