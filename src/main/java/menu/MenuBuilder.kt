/*
 * In-memory Menu backed by one list. add builds an Item and inserts it by order, while removal and
 * the group setters edit the list. Each change is reported through onItemsChanged, which counts it
 * or, while dispatch is stopped, only sets a flag. Items store what their setters receive.
 * Sub-menus and intent options throw, shortcut keys are never handled and action views never
 * expand.
 */
package menu

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.SubMenu
import android.view.View

/**
 * A menu over a list of items sorted by order. Changes to the list are reported by
 * [onItemsChanged]; between [stopDispatchingItemsChanged] and [startDispatchingItemsChanged] they
 * are held back and reported once at the end. [context] is needed only for resource titles/icons.
 */
open class MenuBuilder(@JvmField val context: Context? = null) : MenuModel {
    /**
     * Kept sorted by order. Equal orders stay in insertion order because add inserts before the
     * first strictly greater order.
     */
    @JvmField val items = ArrayList<MenuItem>()
    /** Number of item-change notifications sent. */
    @JvmField var itemsChangedCount = 0
    /**
     * True between stopDispatchingItemsChanged and startDispatchingItemsChanged; onItemsChanged
     * then only sets changedWhilePrevented instead of counting.
     */
    private var preventDispatch = false
    /**
     * Marks that at least one change arrived while stopped, so start reports one change however
     * many happened.
     */
    private var changedWhilePrevented = false

    fun stopDispatchingItemsChanged() {
        // Only the first of nested stop calls clears the flag, so changes made after an earlier
        // stop are kept.
        if (!preventDispatch) {
            preventDispatch = true
            changedWhilePrevented = false
        }
    }

    fun startDispatchingItemsChanged() {
        // Stops are not counted: one start ends the blocking however many stops came before it.
        preventDispatch = false
        if (changedWhilePrevented) {
            // Cleared before the call. With preventDispatch already false, onItemsChanged then
            // increments once, so stop, add, add, start gives one increment.
            changedWhilePrevented = false
            onItemsChanged()
        }
    }

    open fun onItemsChanged() {
        if (preventDispatch) changedWhilePrevented = true else itemsChangedCount++
    }

    private fun changed(b: Boolean) {
        if (b) onItemsChanged()
    }

    private fun group(id: Int, set: (MenuItem) -> Unit) {
        // Applies set to each item of the group, then reports once even if no item has that group
        // id.
        items.filter { it.groupId == id }.forEach(set)
        onItemsChanged()
    }

    /**
     * The short forms use order 0, so the item lands after every item with order 0 or less.
     */
    override fun add(title: CharSequence?): MenuItem = add(0, 0, 0, title)
    override fun add(titleRes: Int): MenuItem = add(0, 0, 0, titleRes)
    /**
     * Without a context the title becomes null; the call does not fail.
     */
    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int): MenuItem =
        add(groupId, itemId, order, context?.getText(titleRes))

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?): MenuItem {
        val item = Item(this, groupId, itemId, order, title)
        // The new item goes before the first strictly greater order, or at the end. For example,
        // orders 1, 3, 3, 5 and new order 3 give index 3.
        val i = items.indexOfFirst { it.order > order }
        items.add(if (i < 0) items.size else i, item)
        onItemsChanged()
        return item
    }

    override fun addSubMenu(title: CharSequence?): SubMenu = throw UnsupportedOperationException()
    override fun addSubMenu(titleRes: Int): SubMenu = throw UnsupportedOperationException()
    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, title: CharSequence?): SubMenu =
        throw UnsupportedOperationException()
    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, titleRes: Int): SubMenu =
        throw UnsupportedOperationException()
    override fun addIntentOptions(
        groupId: Int, itemId: Int, order: Int, caller: ComponentName?, specifics: Array<out Intent>?,
        intent: Intent?, flags: Int, outSpecificItems: Array<out MenuItem>?
    ): Int = throw UnsupportedOperationException()

    override fun removeItem(id: Int) {
        // Only the first item with this id is removed; other items sharing the id stay.
        val i = items.indexOfFirst { it.itemId == id }
        if (i >= 0) items.removeAt(i)
        changed(i >= 0)
    }

    /**
     * Removes every item in the group and reports only if at least one was removed.
     */
    override fun removeGroup(groupId: Int) = changed(items.removeAll { it.groupId == groupId })

    override fun clear() {
        items.clear()
        onItemsChanged()
    }

    /**
     * The exclusive flag is ignored; only checkable is applied.
     */
    override fun setGroupCheckable(group: Int, checkable: Boolean, exclusive: Boolean) =
        group(group) { it.isCheckable = checkable }
    override fun setGroupVisible(group: Int, visible: Boolean) = group(group) { it.isVisible = visible }
    override fun setGroupEnabled(group: Int, enabled: Boolean) = group(group) { it.isEnabled = enabled }
    override fun hasVisibleItems() = items.any { it.isVisible }
    override fun findItem(id: Int): MenuItem? = items.firstOrNull { it.itemId == id }
    override fun size() = items.size
    override fun getItem(index: Int): MenuItem = items[index]
    override fun close() {}
    override fun performShortcut(keyCode: Int, event: KeyEvent?, flags: Int) = false
    override fun isShortcutKey(keyCode: Int, event: KeyEvent?) = false
    /**
     * Returns false when no item has the id, no listener is set, or the listener returns false.
     * The cast holds because add only creates Item.
     */
    override fun performIdentifierAction(id: Int, flags: Int) =
        findItem(id)?.let { (it as Item).listener?.onMenuItemClick(it) } == true
    override fun setQwertyMode(isQwerty: Boolean) {}

    /** One item of a [MenuBuilder]; holds what its setters are given. */
    class Item(
        private val m: MenuBuilder, private val g: Int, private val id: Int, private val o: Int,
        private var t: CharSequence?
    ) : MenuItem {
        /**
         * Condensed title; getTitleCondensed falls back to the full title while this is null.
         */
        private var tc: CharSequence? = null
        private var ic: Drawable? = null
        private var intent: Intent? = null
        private var num = '\u0000'
        private var alpha = '\u0000'
        private var checkable = false
        private var checked = false
        private var visible = true
        private var enabled = true
        private var view: View? = null
        private var provider: ActionProvider? = null
        @JvmField var listener: MenuItem.OnMenuItemClickListener? = null

        override fun getItemId() = id
        override fun getGroupId() = g
        override fun getOrder() = o
        override fun setTitle(title: CharSequence?) = apply { t = title }
        /**
         * Resource setters resolve through the menu's context; with no context they store null.
         */
        override fun setTitle(title: Int) = apply { t = m.context?.getText(title) }
        override fun getTitle() = t
        override fun setTitleCondensed(title: CharSequence?) = apply { tc = title }
        override fun getTitleCondensed() = tc ?: t
        override fun setIcon(icon: Drawable?) = apply { ic = icon }
        override fun setIcon(iconRes: Int) = apply { ic = m.context?.getDrawable(iconRes) }
        override fun getIcon() = ic
        override fun setIntent(intent: Intent?) = apply { this.intent = intent }
        override fun getIntent() = intent
        override fun setShortcut(numericChar: Char, alphaChar: Char) = apply { num = numericChar; alpha = alphaChar }
        override fun setNumericShortcut(numericChar: Char) = apply { num = numericChar }
        override fun getNumericShortcut() = num
        override fun setAlphabeticShortcut(alphaChar: Char) = apply { alpha = alphaChar }
        override fun getAlphabeticShortcut() = alpha
        override fun setCheckable(checkable: Boolean) = apply { this.checkable = checkable }
        override fun isCheckable() = checkable
        /**
         * Checked is stored even when the item is not checkable, and other items in the group are
         * left unchanged.
         */
        override fun setChecked(checked: Boolean) = apply { this.checked = checked }
        override fun isChecked() = checked
        /**
         * Setting visibility or enabled state on a single item does not call onItemsChanged,
         * unlike the group setters.
         */
        override fun setVisible(visible: Boolean) = apply { this.visible = visible }
        override fun isVisible() = visible
        override fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        override fun isEnabled() = enabled
        override fun hasSubMenu() = false
        override fun getSubMenu(): SubMenu? = null
        override fun setOnMenuItemClickListener(l: MenuItem.OnMenuItemClickListener?) = apply { listener = l }
        override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = null
        override fun setShowAsAction(actionEnum: Int) {}
        override fun setShowAsActionFlags(actionEnum: Int) = this
        override fun setActionView(view: View?) = apply { this.view = view }
        /**
         * Inflates with no parent view; with no context the action view becomes null.
         */
        override fun setActionView(resId: Int) = apply { view = m.context?.let { LayoutInflater.from(it).inflate(resId, null) } }
        override fun getActionView() = view
        override fun setActionProvider(p: ActionProvider?) = apply { provider = p }
        override fun getActionProvider() = provider
        /**
         * Both calls report false, and an expand listener is not kept.
         */
        override fun expandActionView() = false
        override fun collapseActionView() = false
        override fun isActionViewExpanded() = false
        override fun setOnActionExpandListener(l: MenuItem.OnActionExpandListener?) = this
    }
}
