/*
 * Binds UpdateInfo entries into rows of a RecyclerView list. Each view holder sends debounced row
 * clicks to the adapter's click listener. It fills the row from the scene that ScenesManager holds
 * for the item's type, or from the item itself when no scene is found.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.cleanup.R
import app.ui.databinding2.ItemBinding as CleanupItemMenuCharaBinding
import app.util.text.codec.impl.StringDecoder
import app.mireria.model.UpdateInfo
import app.permission.ui2.setDebouncedClickAction
import app.tools.model.ToolItem
import app.ui.binding.base.BindingAdapter

class CleanupAdapter : BindingAdapter<UpdateInfo>() {

    /**
     * The attachToRoot flag is false because RecyclerView attaches the row to its parent itself.
     */
    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = context.inflate(R.layout.cleanup_item_menu_chara, parent, false)
        return CharaViewHolder(view)
    }

    inner class CharaViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, CleanupItemMenuCharaBinding>(itemView) {
        private val itemBinding: CleanupItemMenuCharaBinding
            get() = binding as CleanupItemMenuCharaBinding

        init {
            // The listener is set once per holder and reads layoutPosition at click time, so a
            // reused holder reports the row it shows now.
            itemView.setDebouncedClickAction {
                val item = itemClickListener ?: return@setDebouncedClickAction
                item.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as UpdateInfo)
            }
        }

        override fun bindData(data: UpdateInfo) {
            // A null result here means the text comes from the item; otherwise it comes from the
            // scene's info.
            val sp = ScenesManager.inst().getScenes(data.type)
            if (sp == null) {
                // Only a ToolItem supplies its own title and description; other items get just a
                // decoded name.
                if (data is ToolItem) {
                    itemBinding.itemIv.setImageResource(data.sequence)
                    itemBinding.itemNameTv.text = data.getTitle()
                    itemBinding.itemDescTv.text = data.getDescription()
                } else {
                    itemBinding.itemNameTv.text = StringDecoder.decode(byteArrayOf(), 111)
                }
            } else {
                // Even with a scene, the icon still comes from the item's sequence resource.
                itemBinding.itemIv.setImageResource(data.sequence)
                itemBinding.itemNameTv.text = sp.getInfo().title
                itemBinding.itemDescTv.text = sp.getInfo().summary
                val url = sp.getInfo().iconUrl
            }

            data.type
            // The last item shows no divider below it
            if (layoutPosition == adapter.items.size - 1) {
                itemBinding.bgLine.visibility = View.INVISIBLE
            }
        }
    }
}
