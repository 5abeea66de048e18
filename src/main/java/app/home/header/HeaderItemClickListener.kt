package app.home.header

import android.view.View
import app.common.adapter.CleanAdapter
import app.mireria.model.ParcelableStub
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment

class HeaderItemClickListener(
    private val owner: HomeFragment,
    private val adapter: CleanAdapter
) : BaseRecyclerAdapter.OnItemClickListener<ParcelableStub> {
    override fun onItemClick(view: View, position: Int, data: ParcelableStub) {
        owner.viewModel.handleItemClick(owner.requireContext(), data)
        owner.viewModel.notifyItemClicked(adapter, position, data)
    }

}
