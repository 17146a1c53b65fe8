/*
 * Receives a possibly null drawable when an image load starts, succeeds or fails.
 */
package imagetarget

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun onStart(drawable: Drawable?)
    fun onSuccess(drawable: Drawable?)
    fun onError(drawable: Drawable?)
}
