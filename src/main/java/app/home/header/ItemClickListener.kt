/*
 * Routes list clicks: ToolItem entries go to the view model's click handler, and all other entries
 * start a scene through the binding.
 */
package app.home.header

import android.view.View
import app.cleanup.adapter.CleanAdapter
import app.mireria.model.UpdateInfo
import app.tools.model.ToolItem
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment

class ItemClickListener(
    val fragment: HomeFragment,
    val adapter: CleanAdapter
) : BaseRecyclerAdapter.OnItemClickListener<UpdateInfo> {

    override fun onItemClick(view: View, pos: Int, item: UpdateInfo) {
        if (item is ToolItem) {
            HomeFragment.requireViewModel(fragment).onItemClick(fragment.requireActivity(), item)
        } else {
            HomeFragment.requireBinding(fragment).startScene(fragment.requireActivity(), item)
        }
        // Runs after either branch, so every click, whatever its type, is also passed to the
        // binding with its adapter and position.
        val binding = HomeFragment.requireBinding(fragment)
        binding.onItemClicked(adapter, pos, item)
    }
}
