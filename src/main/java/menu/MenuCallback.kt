package menu

import android.view.MenuItem

/** Told when an item of a menu is selected or the menu changes mode. */
interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
    fun onMenuModeChange(menu: MenuModel)
}
