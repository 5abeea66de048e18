/*
 * Handles clicks on a group row, then asks the fragment's view model to rebuild the list so the
 * change shows.
 */
package app.junk.detail.adapter

import android.view.View
import app.junk.R
import app.mireria.model.Setting
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(private val cleanupAdapter: JunkDetailFragment) :
    OnItemClickListener<Setting> {

    override fun onItemClick(view: View, position: Int, meta: Setting) {
        if (view?.id == R.id.item_check_iv) {
            val viewModel = cleanupAdapter.viewModelOf()
            meta!!.visible = !meta.visible
            // The check icon copies the group's new checked state onto each child; a null child
            // list is skipped.
            meta.items?.forEach {
                it.enabled = meta.visible
            }
            viewModel.refreshItems()
        } else {
            val viewModel = cleanupAdapter.viewModelOf()
            // Any other view toggles enabled, which refreshItems reads to decide whether the
            // children are listed.
            meta!!.enabled = !meta.enabled
            viewModel.refreshItems()
        }

    }
}
