/*
 * Binds DeviceInfo items into image cards. Region, endpoint and secret fill three text views,
 * major and minor set the image view's width and height, and label is the model loaded by Glide.
 * Each bind shows the loading text, and LoadingHideListener hides it once the image is ready.
 */
package app.image.share.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.device.parcel.DeviceInfo

import app.camera.face.compress.CameraAdLayoutIds
import app.camera.face.compress.ViewIds

import com.bumptech.glide.Glide

class ImageCardAdapter(
    imageList: MutableList<DeviceInfo>
) : BaseQuickAdapter<DeviceInfo, BaseViewHolder>(
    CameraAdLayoutIds.change_bg_item_show_image,
    imageList
) {

    init {

        // Register the card view with the adapter.
        addChildClickViewIds(ViewIds.item_card_view)

    }

    override fun convert(
        holder: BaseViewHolder,
        item: DeviceInfo
    ) {

        with(holder) {

            setText(
                ViewIds.item_tv_image_text,
                item.region
            )

            setText(
                ViewIds.item_tv_user_count,
                item.endpoint
            )

            setText(
                ViewIds.item_tv_zan,
                item.secret
            )

            // Views are recycled, so this is reset on every bind in case an earlier item's load
            // already hid it.
            setVisible(
                ViewIds.item_tv_loading,
                true
            )

            val imageView = getView<ImageView>(ViewIds.item_image)

            // Assigning layoutParams back, rather than only changing them, makes the view request
            // a new layout with the item's size.
            imageView.layoutParams =
                imageView.layoutParams.apply {
                    width = item.major
                    height = item.minor
                }

            // override uses the same major and minor values as the view, so the image is decoded
            // at cell size before centerCrop.
            Glide.with(imageView)
                .load(item.label)
                .override(item.major, item.minor)
                .centerCrop()
                .listener(LoadingHideListener(this))
                .into(imageView)

        }

    }

}
