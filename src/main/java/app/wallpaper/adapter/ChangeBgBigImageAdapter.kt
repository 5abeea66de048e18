/*
 * Binds DeviceInfo entries into big-image list items. The label URL is loaded with rounded
 * corners, and one of two bundled model pictures is chosen by comparing the entry's key against a
 * fixed value.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.util.DisplayUtils
import app.wallpaper.R
import app.device.parcel.DeviceInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

internal class ChangeBgBigImageAdapter internal constructor() :
    com.drakeet.multitype.ItemViewBinder<DeviceInfo, BigImageViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BigImageViewHolder {
        val view = inflater.inflate(
            R.layout.change_bg_item_show_big_image,
            parent, false
        )
        return BigImageViewHolder(view)
    }

    override fun onBindViewHolder(imageHolder: BigImageViewHolder, cardInfo: DeviceInfo) {
        // pxToDp turns 12 into the radius that RoundedCorners applies in pixels. The radius is
        // recomputed on every bind.
        val radius = DisplayUtils.pxToDp(12f)
        Glide.with(imageHolder.bigImage)
            .load(cardInfo.label)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
            .into(imageHolder.bigImage)


        // Keys equal to this value get the man model image, and every other key gets the woman
        // image, so the model view is set on every bind.
        if (cardInfo.key == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 115)) {
            Glide.with(imageHolder.modelImage)
                .load(R.mipmap.change_bg_model_man)
                .into(imageHolder.modelImage)
        } else {
            Glide.with(imageHolder.modelImage)
                .load(R.mipmap.change_bg_model_woman)
                .into(imageHolder.modelImage)
        }
    }
}
