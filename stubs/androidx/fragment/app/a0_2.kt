// Stand-in for the support FragmentManager: keeps added fragments by tag.
package androidx.fragment.app

class a0_2 {
    @JvmField val fragments = LinkedHashMap<String?, Fragment>()
    fun add(fragment: Fragment, tag: String?) {
        fragments[tag] = fragment
    }
    fun findFragmentByTag(tag: String?): Fragment? = fragments[tag]
}
