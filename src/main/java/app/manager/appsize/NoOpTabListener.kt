/*
 * Ignores every item-checked callback and never uses the position.
 */
package app.manager.appsize

import app.cleanup.appmanager.AppManagerAdapter

class NoOpTabListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
