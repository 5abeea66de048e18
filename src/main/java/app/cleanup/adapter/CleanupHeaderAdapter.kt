package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.main.cleanup.core.LayoutIds
import app.ui.databinding2.CleanupHeaderViews
import app.mireria.model.UpdateInfo
import app.tools.model.ToolItem
import app.main.ui.ext.setDebouncedClickAction
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextDecoder

class CleanupHeaderAdapter : BindingAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            inflater.inflate(LayoutIds.cleanup_item_menu_header, parent, false)
        )
    }

    inner class HeaderViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setDebouncedClickAction {
                itemClickListener?.onItemClick(
                    it, layoutPosition, adapter.items[layoutPosition] as UpdateInfo
                )
            }
        }

        override fun bindData(item: UpdateInfo) {
            ScenesManager.getInstance().getScenes(item.type)?.also {
                (binding as CleanupHeaderViews).icon.setImageResource(item.sequence)
                (binding as CleanupHeaderViews).title.setText(it.info.title)
                (binding as CleanupHeaderViews).subtitle.setText(it.info.subtitle)
                val iconUrl = it.info.iconUrl
            } ?: run {
                // 没有场景入口的默认布局
                if (item is ToolItem) {
                    (binding as CleanupHeaderViews).icon.setImageResource(item.sequence)
                    (binding as CleanupHeaderViews).title.setText(item.description)
                    (binding as CleanupHeaderViews).subtitle.setText(item.title)
                } else {
                    (binding as CleanupHeaderViews).title.setText(TextDecoder.decode(byteArrayOf(), 26))
                }
            }
        }

    }
}
