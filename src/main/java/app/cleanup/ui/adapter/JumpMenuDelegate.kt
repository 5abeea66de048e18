/*
 * Renders SceneItem rows in a RecyclerView. onCreateViewHolder inflates the jump-menu row layout
 * into a JumpViewHolder. That holder's click handler passes the clicked position and item to the
 * adapter's itemClickListener. Its bindData fills the icon, title and subtitle from the scene that
 * ScenesManager returns for the item's type. When no scene is found, only the title is set, and
 * the icon, description and top margin keep whatever values the recycled view already had.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.framework.core.di.holder.ComponentRegistry
import app.ui.binding.base.BindingAdapter
import app.permission.ui2.setDebouncedClickAction
import app.cleanup.scenes.LayoutRes
import app.mireria.databinding.SceneItemHolder
import app.cleanup.scenes.model.SceneItem
import app.guard.calls.codec.util.HiddenCalls
import app.text.helpers.StringHelpers
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class JumpMenuDelegate : BindingAdapter<SceneItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return JumpViewHolder(
            inflater.inflate(
                LayoutRes.scenes_item_menu_jump,
                parent,
                false
            )
        )
    }

    inner class JumpViewHolder(view: View) : BindingViewHolder<Any, SceneItemHolder>(view) {
        init {
            // layoutPosition is read when the click happens, not at bind time, so the reported
            // item matches the row's current place in the list. The cast assumes adapterItems
            // holds a SceneItem at that position.
            view.setDebouncedClickAction { v ->
                itemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    adapterItems[layoutPosition] as SceneItem
                )
            }
        }

        override fun bindData(item: Any) {
            val view = item as SceneItem
            (binding as SceneItemHolder).setItem(view)

            val jumpItem = ScenesManager.getInstance().getScenes(view.type)
            if (jumpItem == null) {
                (binding as SceneItemHolder).titleView.setText(
                    StringHelpers.decode(byteArrayOf(), 174)
                )
            } else {

                (binding as SceneItemHolder).iconView.setImageResource(view.iconRes)
                (binding as SceneItemHolder).titleView.setText(jumpItem.getInfo().title)
                (binding as SceneItemHolder).descView.setText(jumpItem.getInfo().subtitle)
                // Only the first scene item in the list gets an 8dp top margin
                ((binding as SceneItemHolder).topContainer.layoutParams as RecyclerView.LayoutParams).topMargin =
                    if (adapterItems.firstOrNull { it is SceneItem } == view) {
                        // The density factor converts 8dp to pixels, and adding 0.5 before
                        // truncation rounds to the nearest pixel. For example, at density 2.75
                        // this gives 22.5, which becomes 22 px.
                        val resources = ComponentRegistry.baseAppComponent.application().resources
                        (HiddenCalls.displayMetrics(byteArrayOf(), 95, resources).density * 8f + 0.5f).toInt()
                    } else {
                        0
                    }
            }
        }
    }
}
