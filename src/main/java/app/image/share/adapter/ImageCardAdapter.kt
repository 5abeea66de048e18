package app.image.share.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.device.parcel.DeviceInfo

import app.camera.face.compress.CameraAdLayoutIds
import app.camera.face.compress.ViewIds

import oOOOOoo0.oOOo0o0o.o0oOOoOO.O0OoO0o

class ImageCardAdapter(
    imageList: List<DeviceInfo>
) : BaseQuickAdapter<DeviceInfo, BaseViewHolder>(
    CameraAdLayoutIds.change_bg_item_show_image,
    imageList
) {

    init {

        // Register the card view with the adapter.
        O0OoO0o(ViewIds.item_card_view)

    }

    override fun oOOOoOOO(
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

            setVisible(
                ViewIds.item_tv_loading,
                true
            )

            val imageView = getView<ImageView>(ViewIds.item_image)

            imageView.layoutParams =
                imageView.layoutParams.apply {
                    width = item.major
                    height = item.minor
                }

            O0OoO0o.oooOO0o(imageView)
                .oo0o0OO0(item.label)
                .OoooO(item.major, item.minor)
                .o000o000()
                .ooOo0OoO(LoadingHideListener(this))
                .ooO00oo0(imageView)

        }

    }

}
