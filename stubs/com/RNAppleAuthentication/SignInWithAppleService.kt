// Stand-in for the Apple sign-in service; only its parcelable authentication attempt is used.
package com.RNAppleAuthentication

import android.os.Parcel
import android.os.Parcelable

class SignInWithAppleService {
    data class AuthenticationAttempt(val authenticationUri: String, val redirectUri: String, val state: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(authenticationUri)
            dest.writeString(redirectUri)
            dest.writeString(state)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthenticationAttempt> {
                override fun createFromParcel(p: Parcel) = AuthenticationAttempt(p.readString()!!, p.readString()!!, p.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<AuthenticationAttempt>(size)
            }
        }
    }
}
