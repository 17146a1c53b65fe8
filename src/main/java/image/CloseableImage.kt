/*
 * Marker interface with no members, extended by DrawableImage and StaticBitmapImage.
 */
package image

interface CloseableImage
