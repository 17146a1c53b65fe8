/*
 * Marker sub-interface of CloseableImage with no members of its own.
 */
package image

interface StaticBitmapImage : CloseableImage
