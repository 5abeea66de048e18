/*
 * Lets tab pages extend the app's tab item under this kit's name.
 */
package app.base.core.ui.tab

/** The tab kit: its tab item is the app's [app.tabs.ui.item.TabItem]. */
object TabsUi {
    abstract class TabItem : app.tabs.ui.item.TabItem()
}
