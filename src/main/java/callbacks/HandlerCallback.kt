package callbacks

import android.os.Handler
import android.os.Message
import app.tasks.TaskRunnable
import delegates.DelegateHolder

// Handler callback whose role is chosen by kind; kind 1 runs the tag-manager delayed check.
class HandlerCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind != 1 || msg.what != 1 || msg.obj !== com.google.android.gms.internal.gtm.y_2.l) return false
        val holder = target as DelegateHolder
        // Same dispatch as TaskRunnable code 17, then the check is armed again.
        TaskRunnable(17, holder.extra).run()
        holder.scheduleDelayedCheck()
        return true
    }
}
