/*
 * Shows a list of Tag rows in a RecyclerView: each item is inflated from one menu-detail layout
 * and bound through MineDetailBinding. Rows whose tag type is 1 get a taller container and load
 * tag.value into imageView as a rounded image. Every other type gets a shorter container.
 */
package app.mine.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.kv.model.Tag
import app.mine.detail.databinding.MineDetailBinding
import app.ui.binding.base.BindingAdapter

internal class MineDetailAdapter : BindingAdapter<Tag>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot set to false, so that RecyclerView itself adds the item view
        // to parent.
        return ViewHolder(
            inflater.inflate(app.R.layout.mine_item_menu_detail, parent, false)
        )
    }

    inner class ViewHolder(view: View) : BindingViewHolder<Tag, ViewDataBinding>(view) {
        override fun bindData(tag: Tag) {
            (binding as MineDetailBinding).setItem(tag)
            // Both branches set the height on every bind, so a recycled view never keeps the
            // height of a previous row's type.
            val lp = (binding as MineDetailBinding).container.layoutParams
            if (tag.type == 1) {
                lp.height = 60.dp
                // Avatar row: taller item with a rounded image
                Glide.with((binding as MineDetailBinding).imageView)
                    .load(tag.value)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(60.dp)))
                    .into((binding as MineDetailBinding).imageView)
            } else {
                lp.height = 48.dp
            }
        }
    }
}
