// Stand-in for React Native's ReadableMap (no getValue/value member: TaggedHolder's apply blocks read its own value).
package com.facebook.react.bridge
interface ReadableMap {
    fun hasKey(name: String): Boolean
    fun getString(name: String): String?
    fun getBoolean(name: String): Boolean
    fun getMap(name: String): ReadableMap?
    fun getArray(name: String): ReadableArray?
    fun toHashMap(): HashMap<String, Any?>
}
