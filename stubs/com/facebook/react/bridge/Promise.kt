// Stand-in for React Native's Promise: settled once by resolve or reject.
package com.facebook.react.bridge
interface Promise {
    fun resolve(value: Any?)
    fun reject(throwable: Throwable)
    fun reject(code: String, message: String?)
}
