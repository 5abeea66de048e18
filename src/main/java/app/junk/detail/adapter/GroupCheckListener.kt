package app.junk.detail.adapter

import android.view.View
import app.mireria.model.SessionHolder
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupCheckListener(private val cleanupAdapter: JunkDetailFragment) : OnItemClickListener<SessionHolder> {

    override fun onItemClick(view: View, position: Int, session: SessionHolder) {
        val viewModel = cleanupAdapter.viewModelOf()
        session!!.enabled = !session.enabled
        val meta = session.meta
        // The group is checked only while every child is checked; no child list counts as checked.
        meta.visible = meta.items?.all { it.enabled } ?: true
        viewModel.refreshItems()
    }
}
