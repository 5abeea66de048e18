/*
 * Makes ItemListState usable here under the name CleanAdapterHeader.
 */
package app.ui.header

typealias CleanAdapterHeader = app.mine.model.ItemListState
