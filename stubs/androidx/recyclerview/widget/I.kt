// Stand-in for a multimap builder: w is its backing map.
package androidx.recyclerview.widget
class I {
    @JvmField var w: Any? = com.google.common.collect.y_2()
}
