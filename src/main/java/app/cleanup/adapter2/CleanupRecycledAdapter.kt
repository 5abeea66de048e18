/*
 * Builds and binds the rows of a list of recycled media items. Each MediaItem2 row shows a
 * checkbox, a size text, a thumbnail and an icon, all filled in bindData. Taps on the whole row go
 * to the inherited itemClickListener, and taps on the container view go to recycledItemListener.
 * The selected state is read from the shared ListenerRegistry singleton only when a row is bound,
 * so a row shows a change in selection only after it is bound again.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.ext.setDebouncedClickAction
import app.gallery.preview.DrawableResIds
import app.gallery.preview.LayoutRes
import app.media.model.MediaItem2
import app.cleanup.media.databinding.RecycledItemBinding
import app.ui.dispatch.ListenerRegistry
import app.media.util.DateUtils
import app.ui.binding.base.BindingAdapter
import app.ui.binding.base.BindingAdapter.BindingViewHolder
import com.bumptech.glide.Glide
import app.text.decode.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import shared.strings.ByteStringLookup

class CleanupRecycledAdapter : BindingAdapter<MediaItem2>() {

    interface ItemClickListener<T : Any> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Set by the owner to receive taps on the container view only; while it is null, container
     * taps do nothing.
     */
    var recycledItemListener: ItemClickListener<MediaItem2>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_recycled, parent, false)
        return RecycledViewHolder(view)
    }

    inner class RecycledViewHolder(itemView: View) : BindingViewHolder<MediaItem2, RecycledItemBinding>(itemView) {
        init {
            // Both handlers look up the item by layoutPosition at tap time, so they follow
            // whatever item the recycled row now shows; the cast assumes adapterItems holds
            // MediaItem2 values.
            setDebouncedClickAction(itemView) { view ->
                itemClickListener?.onItemClick(view, layoutPosition, adapterItems[layoutPosition] as MediaItem2)
            }
            setDebouncedClickAction((binding as RecycledItemBinding).container) { view ->
                recycledItemListener?.onItemClick(view, layoutPosition, adapterItems[layoutPosition] as MediaItem2)
            }
        }

        override fun bindData(item: MediaItem2) {
            // An item counts as selected only if the registry's current set contains it by
            // equality; a null state counts as unselected because of the == true check.
            val isSelected = ListenerRegistry.getInstance().listenerState.value?.contains(item) == true
            if (isSelected) {
                (binding as RecycledItemBinding).checkbox.setBackgroundResource(DrawableResIds.cleanupx_checkbox_selected)
            } else {
                (binding as RecycledItemBinding).checkbox.setBackgroundResource(DrawableResIds.cleanupx_checkbox_unselected)
            }

            // The text is set only when size is non-null, and the size value goes through
            // DateUtils.daysSince before it is appended. When size is null, the text view is left
            // untouched.
            item.size?.let { ts ->
                val size = ts
                (binding as RecycledItemBinding).sizeText.text = StringHelpers.setViewAndNewBuilder(
                    byteArrayOf(),
                    217,
                    (binding as RecycledItemBinding).sizeText
                ).append(DateUtils.daysSince(size)).append(ByteStringLookup.lookup(
                    byteArrayOf(), 205)).toString()
            }

            // Glide ties the request to the thumbnail view, so binding a recycled row replaces
            // that view's earlier load with item.path.
            Glide.with((binding as RecycledItemBinding).thumbnail).asBitmap().load(item.path).into((binding as RecycledItemBinding).thumbnail)

            // Both branches set the icon's visibility, so a recycled row never keeps the
            // visibility left by its previous item.
            if (item.title == StringDecoder.decode(byteArrayOf(), 174)) {
                StringHelpers.setImageVisibility(byteArrayOf(), 113, (binding as RecycledItemBinding).icon, View.VISIBLE)
            } else {
                StringHelpers.setImageVisibility(byteArrayOf(), 58, (binding as RecycledItemBinding).icon, View.GONE)
            }
        }
    }
}
