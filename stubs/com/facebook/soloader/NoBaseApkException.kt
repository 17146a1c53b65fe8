// Stand-in for SoLoader's missing-base-apk link error.
package com.facebook.soloader
class NoBaseApkException(message: String, cause: Throwable) : UnsatisfiedLinkError(message) { init { initCause(cause) } }
