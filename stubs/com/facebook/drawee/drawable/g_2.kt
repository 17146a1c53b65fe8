// Stand-in for Fresco's OrientedDrawable: draws a drawable rotated/flipped about its centre.
package com.facebook.drawee.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable

class g_2(@JvmField val drawable: Drawable, rotationAngle: Int, @JvmField val exifOrientation: Int) : Drawable() {
    /**
     * Any angle and exif value are accepted here, whereas Fresco's OrientedDrawable rejects an
     * angle that is not a multiple of 90 or an exif value outside 0..8.
     */
    @JvmField val rotationAngle = rotationAngle % 360
    private val matrix = Matrix()
    private val swapped: Boolean
    init {
        // Flips for exif 2/4/5/7; otherwise the rotation angle, or the exif one when it is unknown.
        val angle = if (this.rotationAngle > 0) this.rotationAngle else when (exifOrientation) {
            3 -> 180; 6 -> 90; 8 -> 270; else -> 0
        }
        when (exifOrientation) {
            2 -> matrix.setScale(-1f, 1f)
            4 -> matrix.setScale(1f, -1f)
            5, 7 -> { matrix.setRotate(if (exifOrientation == 5) 90f else 270f); matrix.postScale(-1f, 1f) }
            else -> matrix.setRotate(angle.toFloat())
        }
        swapped = angle % 180 == 90 || exifOrientation in 5..8
    }
    override fun getCurrent(): Drawable = drawable
    override fun onBoundsChange(b: Rect) {
        val w = if (swapped) b.height() else b.width()
        val h = if (swapped) b.width() else b.height()
        val l = b.centerX() - w / 2
        val t = b.centerY() - h / 2
        drawable.setBounds(l, t, l + w, t + h)
    }
    override fun draw(canvas: Canvas) {
        val s = canvas.save()
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        canvas.translate(cx, cy)
        canvas.concat(matrix)
        canvas.translate(-cx, -cy)
        drawable.draw(canvas)
        canvas.restoreToCount(s)
    }
    override fun getIntrinsicWidth() = if (swapped) drawable.intrinsicHeight else drawable.intrinsicWidth
    override fun getIntrinsicHeight() = if (swapped) drawable.intrinsicWidth else drawable.intrinsicHeight
    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }
    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = drawable.opacity
}
