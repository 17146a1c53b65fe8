// Stand-in for React Native's UIManagerHelper: a context's surface id and event dispatcher.
package com.facebook.react.uimanager
import android.content.Context
import com.facebook.react.bridge.ReactContext
import events.EventDispatcher
object UIManagerHelper {
    @JvmStatic fun getSurfaceId(context: Context): Int = (context as? ReactContext)?.surfaceId ?: -1
    @JvmStatic fun getEventDispatcher(context: Context): EventDispatcher =
        (context as? ReactContext)?.eventDispatcher ?: EventDispatcher()
}
