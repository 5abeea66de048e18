/*
 * Shows Action items as task rows inflated from the scenes task layout, titled with each item's
 * tag. The item's state decides whether the icon or the divider is visible, and never shows both
 * at once.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.SceneTaskBinding
import app.mireria.model.Action
import app.ui.binding.base.BindingAdapter

class SceneTaskAdapter : BindingAdapter<Action>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return SceneTaskViewHolder(view)
    }

    inner class SceneTaskViewHolder(itemView: View) : BindingViewHolder<Action, SceneTaskBinding>(itemView) {
        override fun bindData(item: Action) {
            (binding as SceneTaskBinding).title.text = item.tag
            // Every branch sets both views because recycled holders keep their last visibility:
            // state 2 shows only the divider, state 3 shows only the icon, and any other state
            // hides both.
            when (item.state) {
                2 -> {
                    (binding as SceneTaskBinding).icon.isVisible = false
                    (binding as SceneTaskBinding).divider.isVisible = true
                }

                3 -> {
                    (binding as SceneTaskBinding).icon.isVisible = true
                    (binding as SceneTaskBinding).divider.isVisible = false
                }

                else -> {
                    (binding as SceneTaskBinding).icon.isVisible = false
                    (binding as SceneTaskBinding).divider.isVisible = false
                }
            }
        }
    }
}
