// Stand-in for androidx's window insets controller impl, merged with a queued-event replayer that records dispatched events.
package androidx.core.view
import android.view.Window
import io.branch.referral.A_2
import org.json.JSONObject
class K0_2(@JvmField val window: Window, @JvmField val controller: A_2, @JvmField val mode: Int) {
    companion object {
        @JvmField val dispatched = ArrayList<Any?>()
        @JvmStatic fun a(prefix: String, json: JSONObject): Any = Pair(prefix, json)
        @JvmStatic fun b(event: Any?) { dispatched.add(event) }
    }
}
