/*
 * Holds a result that can be set once; a second setResult fails in check and keeps the first
 * value.
 */
package tasks
class CompletableTask {
    private var r: Any? = null
    var isComplete = false
        private set
    val result: Any? get() = r
    @Synchronized
    fun setResult(result: Any?) {
        check(!isComplete) { "Task is already complete" }
        r = result
        isComplete = true
    }
}
