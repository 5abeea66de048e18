/*
 * Binds UpdateInfo items into the home menu row layout, using one view holder for every row.
 * bindData looks up a scene guide by item.type and, if one exists, takes title and subtitle from
 * its info. Without a guide, a ToolItem fills the row itself, and other items get only a decoded
 * title. Debounced row clicks are forwarded to itemClickListener along with the layout position
 * and item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.main.cleanup.core.LayoutIds
import app.ui.databinding2.CleanupItemMenuHomeBinding as CleanupHomeViews
import app.mireria.model.UpdateInfo
import app.tools.model.ToolItem
import app.permission.ui2.setDebouncedClickAction
import app.util.text.codec.impl.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupHomeAdapter : BindingAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HomeViewHolder(
            inflater.inflate(LayoutIds.cleanup_item_menu_home, parent, false)
        )
    }

    /**
     * Holds the CleanupHomeViews binding, which bindData casts to on every access.
     */
    inner class HomeViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, CleanupHomeViews>(itemView) {
        init {
            // The position and item are resolved at click time, not at bind time.
            itemView.setDebouncedClickAction {
                itemClickListener?.onItemClick(
                    it, layoutPosition, adapter.items[layoutPosition] as UpdateInfo
                )
            }
        }

        /**
         * The icon resource is item.sequence whether or not a scene guide exists; the non-ToolItem
         * fallback leaves the icon and subtitle unchanged.
         */
        override fun bindData(item: UpdateInfo) {
            // The run fallback executes only when getScenes returns null, since also passes its
            // non-null receiver through.
            ScenesManager.getInstance().getScenes(item.type)?.also {
                (binding as CleanupHomeViews).icon.setImageResource(item.sequence)
                (binding as CleanupHomeViews).title.setText(it.getInfo().title)
                (binding as CleanupHomeViews).subtitle.setText(it.getInfo().subtitle)
                val iconUrl = it.getInfo().iconUrl
            } ?: run {
                // 没有场景入口的默认布局
                if (item is ToolItem) {
                    (binding as CleanupHomeViews).icon.setImageResource(item.sequence)
                    (binding as CleanupHomeViews).title.setText(item.getDescription())
                    (binding as CleanupHomeViews).subtitle.setText(item.getTitle())
                } else {
                    (binding as CleanupHomeViews).title.setText(StringDecoder.decode(byteArrayOf(), 36))
                }
            }
        }

    }
}
