// Stand-in for the Facebook SDK's FacebookException: an unchecked error whose text is its message.
package com.facebook
open class FacebookException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    constructor(cause: Throwable?) : this(cause?.toString(), cause)
    override fun toString(): String = message ?: super.toString()
}
