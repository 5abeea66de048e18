/*
 * Handles taps on header items of UpdateInfo type: each tap first starts the matching scene
 * through the owner fragment's view model, then reports the click with the adapter and position.
 */
package app.home.header

import android.view.View
import app.common.adapter.CleanAdapter
import app.mireria.model.UpdateInfo
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment

class HeaderItemClickListener(
    private val owner: HomeFragment,
    private val adapter: CleanAdapter
) : BaseRecyclerAdapter.OnItemClickListener<UpdateInfo> {
    override fun onItemClick(view: View, position: Int, data: UpdateInfo) {
        owner.viewModel.startScene(owner.requireContext(), data)
        owner.viewModel.onItemClicked(adapter, position, data)
    }

}
