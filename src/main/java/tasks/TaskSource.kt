/*
 * Creates one CompletableTask per instance and exposes it as task.
 */
package tasks
class TaskSource {
    val task = CompletableTask()
}
