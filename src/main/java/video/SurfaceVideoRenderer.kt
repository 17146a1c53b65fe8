/*
 * Holds the output surface, its event dispatcher and frame counters. updateDroppedBufferCounters
 * adds one batch of input and decoder drops to every counter.
 */
package video
import android.view.Surface
class SurfaceVideoRenderer(var displaySurface: Surface?, val eventDispatcher: VideoEventDispatcher) {
    var renderedFirstFrame = false
    var droppedInputBufferCount = 0
    var droppedBufferCount = 0
    var droppedFrames = 0
    var consecutiveDroppedFrameCount = 0
    var maxConsecutiveDroppedBufferCount = 0
    fun updateDroppedBufferCounters(droppedInput: Int, droppedDecoder: Int) {
        droppedInputBufferCount += droppedInput
        val total = droppedInput + droppedDecoder
        droppedBufferCount += total
        droppedFrames += total
        consecutiveDroppedFrameCount += total
        // The maximum only grows here. For example, (1, 2) then (0, 1) gives consecutive 4, max 4
        // and droppedInputBufferCount 1.
        maxConsecutiveDroppedBufferCount = maxOf(consecutiveDroppedFrameCount, maxConsecutiveDroppedBufferCount)
    }
}
