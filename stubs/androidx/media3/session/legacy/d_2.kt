// Stand-in for the task runner's log helpers: FINE lines and readable durations.
package androidx.media3.session.legacy

import concurrent.TaskRunner

object d_2 {
    @JvmStatic
    fun a(task: TaskRunner.Task, queue: TaskRunner.TaskQueue, message: String) {
        TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
    }
    @JvmStatic
    fun k(nanos: Long): String = "%6s".format(
        when {
            nanos < 999_500 -> "${(nanos + 500) / 1_000} µs"
            nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
            else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
        }
    )
}
