/*
 * Handles a tap on a tools-list row. The item is cast to ToolItem, and ToolsViewModel.onItemClick
 * reacts first. The item's update time is then stamped, its checked flag toggled and the row
 * redrawn. Finally MenuConfigUpdateLambda runs in the view model's scope to pass the current tool
 * list to the repository.
 */
package app.scenes.tools.model

import android.view.View
import app.recycler.adapter.CleanAdapter
import app.tools.model.ToolItem
import app.ui.base.BaseRecyclerAdapter
import app.util.launchSafely

class ToolItemClickListener(
    private val fragment: LotteryObserverHost,
    private val adapter: CleanAdapter
) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Any item that is not a ToolItem makes this cast throw.
        val toolItem = item as ToolItem
        val targetViewModel = fragment.bindingFragment.viewModel as ToolsViewModel
        val context = fragment.bindingFragment.requireContext()
        targetViewModel.onItemClick(context, toolItem)
        val viewModelInst = fragment.bindingFragment.viewModel as ToolsViewModel
        val adapterInst = adapter
        toolItem.updateTime = System.currentTimeMillis()
        // Flip the selection and redraw the row either way
        if (!toolItem.checked) {
            toolItem.checked = true
            adapterInst.notifyItemChanged(position)
        } else {
            toolItem.checked = false
            adapterInst.notifyItemChanged(position)
        }
        // This starts only after the toggle and the redraw.
        viewModelInst.launchSafely { MenuConfigUpdateLambda(viewModelInst).invoke() }
    }
}
