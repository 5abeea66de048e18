/*
 * Shows ToolItem entries as rows in a RecyclerView, each inflated from one menu layout and bound
 * by an inner view holder. Each holder sets up a debounced click handler once, when it is created.
 * On click, the handler reads the item at the holder's current position and passes it to
 * itemClickListener, if one is set. bindData loads the item's icon, then sets the title text and
 * background color by the item's type code, with a default branch for any other code. For type
 * 511, the icon also follows the shared torchOn flag.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.permission.ui2.setDebouncedClickAction
import app.cleanup.main.R
import app.mireria.databinding.MenuItemBinding
import app.tools.model.ToolItem
import app.torch.torchOn
import app.strings.codec.impl.runtime.StringCodec
import imaging.ext.loadImage
import textguard.runtime.TextDecoder

class ToolsMenuAdapter : BindingAdapter<ToolItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // 将布局资源 R.layout.cleanupx_tools_item_menu 转换为视图对象
        // false: 指定是否将新的视图添加到父视图组中
        val view = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        // The holder is an inner class so its click handler can reach this adapter's
        // itemClickListener and items.
        return ToolsMenuViewHolder(view)
    }

    /**
     * 封装VH
     */
    inner class ToolsMenuViewHolder(view: View) : BindingViewHolder<ToolItem, MenuItemBinding>(view) {

        // 每次访问都重新取得绑定对象
        private val itemBinding: MenuItemBinding
            get() = binding as MenuItemBinding

        /**
         * The handler is registered once per holder, not once per bind, so a recycled holder still
         * reads its position only when clicked.
         */
        init {
            // 设置点击事件
            view.setDebouncedClickAction{
                // With no listener set, a click does nothing.
                itemClickListener?.apply {
                    // layoutPosition is read at click time, so it is the row's current position
                    // rather than the one it had when bound.
                    val position = layoutPosition
                    // 获取数据
                    // data.items 是数据集合
                    // data.items[position] 是单个数据项
                    val item = adapter.items[position] as ToolItem
                    // 点击数据项
                    onItemClick(it, position, item)
                }
            }
         }

        override fun bindData(item: ToolItem) {
            // The icon from item.sequence is loaded for every type first; only the 511 branch may
            // replace it.
            itemBinding.icon.loadImage(item.sequence)
            // Each listed code sets both the title and the background; Color.parseColor throws
            // IllegalArgumentException if a decoded string is not a color it recognizes.
            when (item.type) {
                111 -> {
                    itemBinding.title.text = TextDecoder.decode(byteArrayOf(), 71)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 221)))
                }
                211 -> {
                    itemBinding.title.text = TextDecoder.decode(byteArrayOf(), 42)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 80)))
                }
                311 -> {
                    itemBinding.title.text = TextDecoder.decode(byteArrayOf(), 78)
                    itemBinding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 81)))
                }
                411 -> {
                    itemBinding.title.text = StringCodec.decode(byteArrayOf(), 188)
                    itemBinding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 29)))
                }
                511 -> {
                    itemBinding.title.text = StringCodec.decode(byteArrayOf(), 252)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 138)))

                    // The flashlight row's icon is chosen on each bind, so it only changes state
                    // after the row is rebound.
                    if (torchOn) {
                        itemBinding.icon.loadImage(item.sequence)
                    } else {
                        itemBinding.icon.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    itemBinding.title.text = StringCodec.decode(byteArrayOf(), 34)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 8)))
                }
                711 -> {
                    itemBinding.title.text = TextDecoder.decode(byteArrayOf(), 250)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 172)))
                }
                811 -> {
                    itemBinding.title.text = StringCodec.decode(byteArrayOf(), 66)
                    itemBinding.background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 149)))
                }
                else -> {
                    // Any code not listed above, such as 0 or 112, gets this default title and
                    // color.
                    itemBinding.title.text = StringCodec.decode(byteArrayOf(), 48)
                    itemBinding.background.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 19)))
                }
            }
        }
    }

}
