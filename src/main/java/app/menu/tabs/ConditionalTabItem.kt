/*
 * getFragment always returns null here; the class is abstract, so each subclass supplies the rest
 * of the tab.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.tabs.ui.item.TabItem

/** A tab shown only while [isClosable] holds; its page comes from its route alone. */
abstract class ConditionalTabItem : TabItem() {
    override fun getFragment(): Fragment? = null
}
