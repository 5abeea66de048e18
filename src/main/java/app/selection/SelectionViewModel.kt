/*
 * Holds the selection screen's state in ListenerRegistry holders for the chosen files, query text,
 * enabled flag, total amount, title and per-index selection, plus plain maps of adapters and
 * flags. Selection changes go through setSelection, which edits the plain selectionMap and then
 * hands it to selectionState.
 */
package app.selection

import app.cleanup.appmanager.AppManagerAdapter
import app.model2.FileInfo
import java.math.BigDecimal
import support.lifecycle.BaseViewModel
import support.lifecycle.ListenerRegistry

class SelectionViewModel : BaseViewModel() {
    var itemSet: ListenerRegistry<MutableSet<FileInfo>> = ListenerRegistry(mutableSetOf())
    var queryText: ListenerRegistry<String> = ListenerRegistry("")
    var enabledState: ListenerRegistry<Boolean> = ListenerRegistry(false)
    var totalAmount: ListenerRegistry<BigDecimal> = ListenerRegistry(BigDecimal.ZERO)
    var titleState: ListenerRegistry<String> = ListenerRegistry("")
    var selectionState: ListenerRegistry<MutableMap<Int, Boolean>> = ListenerRegistry(mutableMapOf())
    var itemMap: MutableMap<Int, AppManagerAdapter> = mutableMapOf()
    val selectionMap: MutableMap<Int, Boolean> = mutableMapOf()
    val flagMap: MutableMap<String, Boolean> = mutableMapOf()
    
    /**
     * Passes the whole map to selectionState, not just the changed index.
     */
    fun setSelection(index: Int, selected: Boolean) {
        selectionMap[index] = selected
        selectionState.update(selectionMap)
    }
}
