package menu

import android.view.Menu

/** A menu that menu callbacks and window panel callbacks receive. */
interface MenuModel : Menu
