// Stand-in for RecyclerView.ViewHolder: holds the item view.
package androidx.recyclerview.widget
import android.view.View
open class b0_2(@JvmField val a: View)
