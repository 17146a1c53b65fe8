package menu

/** The menu of an action mode. */
interface ActionMenu
