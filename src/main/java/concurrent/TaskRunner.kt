package concurrent

import app.tasks.TaskRunnable
import java.util.concurrent.Executor
import java.util.logging.Logger

// Runs tasks of its queues in time order; TaskRunnable(27, runner) drains the due ones.
class TaskRunner(@JvmField val backend: Backend) {
    // w is a ThreadPoolExecutor in use (TaskRunnable casts it when a task fails).
    class Backend(@JvmField val w: Executor) {
        fun execute(r: Runnable) = w.execute(r)
    }
    abstract class Task(val name: String) {
        var queue: TaskQueue? = null
        var nextExecuteNanoTime = -1L
        // Returns the delay before the next run in nanoseconds, or -1 when done.
        abstract fun runOnce(): Long
    }
    class TaskQueue(val taskRunner: TaskRunner, val name: String) {
        val futureTasks: MutableList<Task> = ArrayList()
        var activeTask: Task? = null
        init {
            synchronized(taskRunner) { taskRunner.queues.add(this) }
        }
        @JvmOverloads
        fun schedule(task: Task, delayNanos: Long = 0) = synchronized(taskRunner) {
            task.queue = this
            task.nextExecuteNanoTime = System.nanoTime() + delayNanos
            futureTasks.remove(task)
            val i = futureTasks.indexOfFirst { it.nextExecuteNanoTime > task.nextExecuteNanoTime }
            futureTasks.add(if (i < 0) futureTasks.size else i, task)
            if (taskRunner.coordinatorRunning) (taskRunner as java.lang.Object).notifyAll() else taskRunner.kickCoordinator()
        }
    }
    private val queues = ArrayList<TaskQueue>()
    private val runnable = TaskRunnable(27, this)
    // True from a kick until a drain finds no task; a drain re-executed after a failure still runs.
    private var coordinatorRunning = false
    // Starts draining on the backend.
    fun kickCoordinator() = synchronized(this) { coordinatorRunning = true; backend.execute(runnable) }
    // Caller holds this monitor. Waits for the earliest task of an idle queue; null when none.
    fun awaitTaskToRun(): Task? {
        while (true) {
            val task = queues.filter { it.activeTask == null }.mapNotNull { it.futureTasks.firstOrNull() }
                .minByOrNull { it.nextExecuteNanoTime } ?: return null.also { coordinatorRunning = false }
            val wait = task.nextExecuteNanoTime - System.nanoTime()
            if (wait <= 0) {
                val queue = task.queue!!
                queue.futureTasks.remove(task)
                queue.activeTask = task
                return task
            }
            (this as java.lang.Object).wait(wait / 1_000_000, (wait % 1_000_000).toInt())
        }
    }
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) {
            var delay = -1L
            try {
                delay = task.runOnce()
            } finally {
                synchronized(runner) {
                    val queue = task.queue!!
                    queue.activeTask = null
                    if (delay >= 0) queue.schedule(task, delay)
                }
            }
        }
    }
}
