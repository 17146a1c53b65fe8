// Stand-in for React Native's ReactContext: a context wrapper with a surface id and an event dispatcher.
package com.facebook.react.bridge
import android.content.Context
import android.content.ContextWrapper
import events.EventDispatcher
open class ReactContext(base: Context?) : ContextWrapper(base) {
    @JvmField var surfaceId = -1
    @JvmField val eventDispatcher = EventDispatcher()
}
