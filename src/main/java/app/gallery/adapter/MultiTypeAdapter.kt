/*
 * Binds Thumbnail items of two view types. Type 1 loads the item's label into a center-cropped
 * image with a cross-fade, and any other type hosts content that ProgressControl loads into
 * container_layout. The loader's result is cached on the item in adHostCallback, so the first bind
 * loads it and later binds reattach it to the new container.
 */
package app.gallery.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.ext.view.image.glideWith
import com.example.app.gallery.R
import app.cache.model2.Thumbnail
import com.guard.runtime.text.codec.StringDecoder
import com.loader.widget.control.core.ProgressControl
import app.ad.sdk.core.session.container.ContainerFactory
import com.media.lib.image.glide.request.CrossFadeConfig
import androidx.lifecycle.LifecycleOwner
import core.widget.callback.DefaultCallback

class MultiTypeAdapter (
        list: MutableList<Thumbnail>,
        private val requestManager: LifecycleOwner
) :  BaseMultiItemQuickAdapter<Thumbnail, BaseViewHolder>(list) {

    init {
        // The base adapter picks a layout by each Thumbnail's reported item type, so these numbers
        // must match the types the items carry.
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Thumbnail) {
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(R.id.item_gallery_image)
            imageView.glideWith()
                    .load(item.label)
                    .transition(
                            DrawableTransitionOptions.withCrossFade(CrossFadeConfig.FACTORY)
                    )
                    .centerCrop()
                    .into(imageView)

        } else {
            val view = holder.getView<ViewGroup>(R.id.container_layout)
            val container = ContainerFactory.create(view)

            val action =  item.adHostCallback

            // A load starts only when nothing is stored yet, so recycled holders that rebind the
            // same item don't start new loads. The returned object is kept on the item for reuse.
            if (action == null) {
                item.adHostCallback = ProgressControl.instance.load(StringDecoder.decode(byteArrayOf(), 235), container, requestManager, DefaultCallback()) { }
            } else {
                action.canAttach(container, DefaultCallback())
            }
        }
    }
}
