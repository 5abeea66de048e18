/*
 * Binds ApkPayload rows into the mine_item_menu_apk layout for a RecyclerView. The holder passes
 * debounced clicks to the adapter's itemClickListener along with the clicked payload. bindData
 * sets the binding's item and, for type 0, replaces the Lottie icon with a static drawable.
 */
package app.mine.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.feature.mine.R
import com.app.feature.mine.databinding.BitmapHelper
import com.app.feature.mine.model.ApkPayload
import com.app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter

class ApkMenuDelegate : BindingAdapter<ApkPayload>() {
    override fun onCreateViewHolder(li: LayoutInflater, p: ViewGroup): RecyclerView.ViewHolder {
        val itemView = li.inflate(R.layout.mine_item_menu_apk, p, false)
        return ApkMenuHolder(itemView)
    }

    inner class ApkMenuHolder(itemView: View) : BindingViewHolder<ApkPayload, ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickAction { v ->
                if (itemClickListener != null) {
                    // layoutPosition is read when the click happens, so the payload is taken from
                    // adapter.items at the row's current position, not the position it was bound
                    // at.
                    val pos = layoutPosition
                    itemClickListener!!.onItemClick(v, pos, adapter.items[pos] as ApkPayload)
                }
            }
        }

        override fun bindData(data: ApkPayload) {
            (binding as BitmapHelper).setItem(data)
            // Other types leave both icon views as the layout or an earlier bind of this recycled
            // holder left them.
            if (data.type == 0) {
                (binding as BitmapHelper).showApkIcon(R.drawable.mine_icon_god_of_wealth)
            }
        }

        private fun BitmapHelper.showApkIcon(resId: Int) {
            lottieIcon.visibility = View.GONE
            imageIcon.visibility = View.VISIBLE
            imageIcon.setImageResource(resId)
        }
    }
}
