/*
 * Handles a click on an UpdateInfo row: a ToolItem goes to the fragment's view model, and any
 * other item starts a scene through the fragment's binding.
 */
package app.home.header

import android.view.View
import app.clean.adapter.CleanAdapter
import app.mireria.model.UpdateInfo
import app.tools.model.ToolItem
import app.ui.base.OnItemClickListener
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment

class ButtonClickListener(
    val homeFragment: HomeFragment,
    val clickSource: CleanAdapter,
) : OnItemClickListener<UpdateInfo> {

    override fun onItemClick(
        view: View,
        position: Int,
        item: UpdateInfo,
    ) {
        if (item is ToolItem) {
            HomeFragment.requireViewModel(homeFragment).onItemClick(homeFragment.requireActivity(), item)
        } else {
            HomeFragment.requireBinding(homeFragment).startScene(homeFragment.requireActivity(), item)
        }
        // Runs after either branch, so every click is reported with its adapter, position and
        // item.
        HomeFragment.requireBinding(homeFragment).onItemClicked(clickSource, position, item)
    }
}
