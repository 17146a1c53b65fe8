// Stand-in for androidx ContentInfoCompat: wraps the compat impl holding the platform ContentInfo (a.contentInfo).
package androidx.core.view
import io.branch.referral.A_2
class f_2(@JvmField val a: A_2)
