/*
 * Binds Payload rows into the mine_item_menu layout and picks, by payload type, either a Lottie
 * animation or a static drawable. Clicks are debounced and passed to the adapter's
 * itemClickListener with the payload at the row's current layout position. showIcon and playLottie
 * each hide one icon view and show the other, so after a handled type exactly one icon view is
 * visible.
 */
package app.mine.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.feature.mine.R
import com.app.feature.mine.databinding.BaseFeedViewHolder
import app.kv.model.Payload
import com.app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter
import com.guard.text.cipher.impl.StringCipher
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class IconMenuDelegate : BindingAdapter<Payload>() {
    override fun onCreateViewHolder(li: LayoutInflater, p: ViewGroup): RecyclerView.ViewHolder {
        val itemView = li.inflate(R.layout.mine_item_menu, p, false)
        return IconMenuHolder(itemView)
    }

    inner class IconMenuHolder(itemView: View) : BindingViewHolder<Payload, ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickAction { v ->
                if (itemClickListener != null) {
                    val pos = layoutPosition
                    itemClickListener!!.onItemClick(v, pos, adapter.items[pos] as Payload)
                }
            }
        }

        override fun bindData(data: Payload) {
            (binding as BaseFeedViewHolder).setItem(data)
            // Types 0 and 2 play an animation, using animation and folder strings from
            // StringCipher.decrypt and o0oOOoOO.oo0OOoo. Types 1, 3, 4 and 5 show drawables. Any
            // other type leaves both views unchanged.
            when (data.type) {
                0 -> playLottie(
                    StringCipher.decrypt(byteArrayOf(), 57), StringCipher.decrypt(byteArrayOf(), 204),
                )

                2 -> playLottie(
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 59), o0oOOoOO.oo0OOoo(byteArrayOf(), 173),
                )

                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
                3 -> showIcon(R.drawable.mine_icon_phrase)
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
            }
        }

        fun showIcon(resId: Int) {
            val itemBinding = binding as BaseFeedViewHolder
            itemBinding.lottieIcon.visibility = View.GONE
            itemBinding.imageIcon.visibility = View.VISIBLE
            itemBinding.imageIcon.setImageResource(resId)
        }

        fun playLottie(anim: String, folder: String) {
            val itemBinding = binding as BaseFeedViewHolder
            itemBinding.imageIcon.visibility = View.GONE
            itemBinding.lottieIcon.visibility = View.VISIBLE
            // The folder is set before setAnimation so that the animation's images load from that
            // assets folder.
            itemBinding.lottieIcon.imageAssetsFolder = folder
            itemBinding.lottieIcon.setAnimation(anim)
        }
    }
}
