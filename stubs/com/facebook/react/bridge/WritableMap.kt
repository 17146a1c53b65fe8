// Stand-in for React Native's WritableMap: a bridge map that can be written.
package com.facebook.react.bridge
interface WritableMap : ReadableMap {
    fun putString(key: String, s: String?)
    fun putBoolean(key: String, b: Boolean)
    fun putMap(key: String, map: ReadableMap?)
    fun putArray(key: String, array: ReadableArray?)
}
