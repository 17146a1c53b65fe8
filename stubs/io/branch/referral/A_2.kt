// Stand-in holding either a view (keyboard controller) or a ContentInfo (content-info wrapper).
package io.branch.referral

import android.view.ContentInfo
import android.view.View

class A_2 {
    @JvmField var view: View? = null
    @JvmField var contentInfo: ContentInfo? = null
    constructor(view: View) {
        this.view = view
    }
    constructor(contentInfo: ContentInfo) {
        this.contentInfo = contentInfo
    }
}
