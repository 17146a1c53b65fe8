// Stand-in for React Native's WritableArray: a bridge array that can be appended to.
package com.facebook.react.bridge
interface WritableArray : ReadableArray {
    fun pushString(s: String?)
}
