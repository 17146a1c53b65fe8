package sizing
object SizeMath {
    // scale 0 = FILL (larger ratio), 1 = FIT (smaller ratio).
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val w = dstWidth / srcWidth.toDouble()
        val h = dstHeight / srcHeight.toDouble()
        return if (scale == 0) maxOf(w, h) else minOf(w, h)
    }
}
