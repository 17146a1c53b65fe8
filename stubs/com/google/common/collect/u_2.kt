// Stand-in for Guava's CollectPreconditions: d = checkEntryNotNull.
package com.google.common.collect
object u_2 {
    @JvmStatic fun d(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
