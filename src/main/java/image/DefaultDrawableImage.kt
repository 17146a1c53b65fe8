/*
 * DrawableImage holding a possibly null Drawable and nothing else.
 */
package image

import android.graphics.drawable.Drawable

class DefaultDrawableImage(val drawable: Drawable?) : DrawableImage
