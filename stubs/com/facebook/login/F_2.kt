// Stand-in for the Facebook SDK's start-activity delegate of the login manager.
package com.facebook.login
import android.app.Activity
import android.content.Intent
interface F_2 {
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun R(): Activity?
}
