package app.home.header

import android.view.View
import app.clean.adapter.CleanAdapter
import app.tools.model.ToolItem
import app.mireria.model.UpdateInfo
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment

 class ButtonClickListener(
    val fragment: HomeFragment,
    val clickSource: CleanAdapter
        ) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, pos: Int, item: Any) {
        val updateInfo = item as UpdateInfo
        if (updateInfo is ToolItem) {
            HomeFragment.requireViewModel(fragment).onItemClick(fragment.requireActivity(), updateInfo)
        } else {
            HomeFragment.requireBinding(fragment).startScene(fragment.requireActivity(), updateInfo)
        }
        HomeFragment.requireBinding(fragment).onItemClicked(clickSource, pos, updateInfo)
    }
}
