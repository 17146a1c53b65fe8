// Stand-in for androidx MenuHostHelper: asks registered menu providers to handle an item.
package androidx.core.view
import android.view.MenuItem
class MenuHostHelper {
    @JvmField val providers = ArrayList<(MenuItem) -> Boolean>()
    fun addProvider(p: (MenuItem) -> Boolean) { providers.add(p) }
    fun a(item: MenuItem): Boolean = providers.any { it(item) }
}
