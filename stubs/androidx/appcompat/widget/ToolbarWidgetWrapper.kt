// Stand-in for AppCompat's decor-toolbar wrapper around a Toolbar.
package androidx.appcompat.widget
class ToolbarWidgetWrapper(@JvmField val a_2: Toolbar)
