package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.cleanup.R
import app.cleanup.databinding.CleanupItemMenuCharaBinding
import app.mireria.model.UpdateInfo
import app.permission.ui2.setDebouncedClickAction
import app.tools.model.ToolItem
import app.ui.binding.base.BindingAdapter

class CleanupAdapter : BindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = context.inflate(R.layout.cleanup_item_menu_chara, parent, false)
        return CharaViewHolder(view)
    }

    inner class CharaViewHolder(itemView: View) : BindingViewHolder<UpdateInfo, CleanupItemMenuCharaBinding>(itemView) {
        private val itemBinding: CleanupItemMenuCharaBinding
            get() = binding as CleanupItemMenuCharaBinding

        init {
            itemView.setDebouncedClickAction {
                val item = itemClickListener ?: return@setDebouncedClickAction
                item.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as UpdateInfo)
            }
        }

        override fun bindData(data: UpdateInfo) {
            val sp = ScenesManager.inst().getScenesGuide(data.type)
            if (sp == null) {
                if (data is ToolItem) {
                    itemBinding.icon.setImageResource(data.iconRes)
                    itemBinding.title.text = data.title
                    itemBinding.description.text = data.description
                } else {
                    itemBinding.title.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 111)
                }
            } else {
                itemBinding.icon.setImageResource(data.iconRes)
                itemBinding.title.text = sp.sceneInfo().name
                itemBinding.description.text = sp.sceneInfo().summary
                val url = sp.sceneInfo().url
            }

            data.type
            // The last item shows no divider below it
            if (layoutPosition == dataSource.items.size - 1) {
                itemBinding.divider.visibility = View.INVISIBLE
            }
        }
    }
}
