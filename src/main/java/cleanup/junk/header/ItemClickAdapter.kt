/*
 * Forwards each recycler item click to the section view, passing only the clicked Part and
 * dropping the view and position.
 */
package cleanup.junk.header

import android.view.View
import app.mine.model.Part
import app.ui.base.BaseRecyclerAdapter

class ItemClickAdapter(private val listener: JunkSectionView) : BaseRecyclerAdapter.OnItemClickListener<Part> {
    override fun onItemClick(view: View, position: Int, t: Part) {
        listener.onChildClick(t)
    }
}
