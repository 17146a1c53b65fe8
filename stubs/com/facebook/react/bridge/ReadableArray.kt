// Stand-in for React Native's ReadableArray: read access to a bridge array.
package com.facebook.react.bridge
interface ReadableArray {
    fun size(): Int
    fun getString(index: Int): String?
}
