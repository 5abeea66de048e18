/*
 * Callable object that accepts a list item and performs no action.
 */
package app.weather.forecast

import app.weather.ui.base.list.adapter.ListItem

object ItemClickAction : (ListItem) -> Unit {
    override fun invoke(it: ListItem) {
    }
}
