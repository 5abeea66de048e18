package app.junk.detail.adapter

import android.view.View
import app.junk.R
import app.mireria.model.Setting
import app.ui.base.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(private val cleanupAdapter: CleanupAdapter) :
    OnItemClickListener<Setting> {

    override fun onItemClick(view: View, position: Int, meta: Setting) {
        if (view.id == R.id.item_check_iv) {
            val viewModel = JunkDetailFragment.viewModelOf(cleanupAdapter.fragment)
            meta.visible = !meta.visible
            meta.items?.forEach {
                it.enabled = meta.visible
            }
            viewModel.refreshItems()
        } else {
            val viewModel = JunkDetailFragment.viewModelOf(cleanupAdapter.fragment)
            meta.enabled = !meta.enabled
            viewModel.refreshItems()
        }

    }
}
