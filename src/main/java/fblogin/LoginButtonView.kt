package fblogin

import android.content.Context
import android.view.View
import com.facebook.react.uimanager.UIManagerHelper
import events.EventDispatcher

/** Facebook login button of a React Native screen; login results go to [eventDispatcher]. */
class LoginButtonView(context: Context) : View(context) {
    @JvmField val eventDispatcher: EventDispatcher = UIManagerHelper.getEventDispatcher(context)

    companion object {
        /** The permissions in iteration order; null gives an empty array. */
        @JvmStatic
        fun permissionsToArray(view: LoginButtonView, permissions: Set<String>?): Array<String> =
            permissions?.toTypedArray() ?: arrayOf()
    }
}
