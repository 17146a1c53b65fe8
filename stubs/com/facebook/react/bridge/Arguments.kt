// Stand-in for React Native's Arguments: builds insertion-ordered bridge maps and list-backed arrays.
package com.facebook.react.bridge
object Arguments {
    /**
     * This returns a plain Java-backed map, whereas React Native's Arguments.createMap returns a
     * WritableNativeMap backed by native code.
     */
    @JvmStatic fun createMap(): WritableMap = JavaOnlyMap()
    @JvmStatic fun fromJavaArgs(args: Array<out Any?>): WritableArray = JavaOnlyArray().apply { l.addAll(args) }
    class JavaOnlyMap : WritableMap {
        private val m = LinkedHashMap<String, Any?>()
        override fun hasKey(name: String) = m.containsKey(name)
        override fun getString(name: String) = m[name] as String?
        override fun getBoolean(name: String) = m[name] as Boolean
        override fun getMap(name: String) = m[name] as ReadableMap?
        override fun getArray(name: String) = m[name] as ReadableArray?
        override fun toHashMap() = HashMap(m)
        override fun putString(key: String, s: String?) { m[key] = s }
        override fun putBoolean(key: String, b: Boolean) { m[key] = b }
        override fun putMap(key: String, map: ReadableMap?) { m[key] = map }
        override fun putArray(key: String, array: ReadableArray?) { m[key] = array }
        override fun toString() = m.toString()
    }
    class JavaOnlyArray : WritableArray {
        @JvmField val l = ArrayList<Any?>()
        override fun size() = l.size
        override fun getString(index: Int) = l[index] as String?
        override fun toString() = l.toString()
    }
}
