/*
 * The clicked item's own checkAndShow runs with the host fragment's context; the view, position
 * and adapter play no part.
 */
package app.core.vest.cleanup.home

import android.view.View
import app.list.adapter.CleanAdapter
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.vest.blue21Cleanup.ui.HomeFragment
import scenes.guide.ScenesGuide

/** A tap on a scene icon of the home page shows that scene's guide. */
class IconItemClickListener(
    private val fragment: HomeFragment,
    private val adapter: CleanAdapter
) : BaseRecyclerAdapter.OnItemClickListener<ScenesGuide> {
    override fun onItemClick(view: View, position: Int, data: ScenesGuide) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        data.checkAndShow(fragment.requireContext())
    }
}
