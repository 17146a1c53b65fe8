package image

import android.graphics.Bitmap

// rotationAngle -1 means unknown; exifOrientation 0 undefined, 1 normal.
class DefaultStaticBitmap @JvmOverloads constructor(
    val bitmap: Bitmap, val rotationAngle: Int = 0, val exifOrientation: Int = 0
) : StaticBitmapImage
