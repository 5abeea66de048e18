/*
 * Implements the grid's three-argument header callback: each call builds a new
 * SelectionToggleAction around this object and passes expanded, header and position on unchanged.
 */
package app.gallery.clean.ui

import app.clean.ui.SelectionToggleAction
import app.mine.model.ItemListState

/** Header callback of the media grid: opening or folding a group is done by [SelectionToggleAction]. */
class HeaderBinderCallback(val fragment: CleanSelection) : (Boolean, ItemListState, Int) -> Unit {
    override fun invoke(expanded: Boolean, header: ItemListState, position: Int) {
        SelectionToggleAction(this).invoke(expanded, header, position)
    }
}
