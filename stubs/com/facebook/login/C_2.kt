// Stand-in for the Facebook SDK's LoginResult: tokens plus granted (c) and declined (d) permissions.
package com.facebook.login
class C_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Set<String>, @JvmField val d: Set<String>)
