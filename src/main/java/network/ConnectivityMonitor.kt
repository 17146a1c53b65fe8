package network

import android.content.Context
import android.os.Handler
import app.tasks.TaskRunnable

// While monitoring, broadcasts a connectivity check every 10 s (TaskRunnable default branch).
class ConnectivityMonitor(val context: Context, val handler: Handler) {
    var isMonitoring = false
    val connectivityCheck: Runnable = TaskRunnable(29, this)
    fun start() {
        isMonitoring = true
        handler.post(connectivityCheck)
    }
    fun stop() {
        isMonitoring = false
        handler.removeCallbacks(connectivityCheck)
    }
}
