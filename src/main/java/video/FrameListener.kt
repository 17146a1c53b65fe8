/*
 * Callback contract for a first rendered frame and for each dropped frame.
 */
package video
interface FrameListener {
    fun onFirstFrameRendered()
    fun onFrameDropped()
}
