// Stand-in for React Native's application-wide ReactContext.
package com.facebook.react.bridge
import android.content.Context
open class ReactApplicationContext(base: Context?) : ReactContext(base)
