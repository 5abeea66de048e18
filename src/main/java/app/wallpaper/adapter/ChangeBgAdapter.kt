/*
 * Binds DeviceInfo entries into card list items for the multitype library. Each bind fills three
 * texts, shows the loading view, sizes the image to the entry's major and minor values, and loads
 * the label URL through Glide at that size. Card clicks go through a debounced action built from
 * this adapter, the holder and the entry.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.permission.ui2.setDebouncedClickAction
import app.wallpaper.R
import app.device.parcel.DeviceInfo
import com.bumptech.glide.Glide

internal class ChangeBgAdapter(val listener: OnItemClickListener) :
    com.drakeet.multitype.ItemViewBinder<DeviceInfo, CardItemHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardItemHolder {
        val view = inflater.inflate(
            R.layout.change_bg_item_show_image,
            parent, false
        )
        return CardItemHolder(view)
    }

    override fun onBindViewHolder(imageHolder: CardItemHolder, cardInfo: DeviceInfo) {
        imageHolder.cardView.setDebouncedClickAction(ItemBindAction(this, imageHolder, cardInfo))
        imageHolder.imageText.text = cardInfo.region
        imageHolder.userCount.text = cardInfo.endpoint
        imageHolder.zan.text = cardInfo.secret
        imageHolder.loading.visibility = View.VISIBLE

        // The layout params are written back so the view reserves the same size Glide decodes to
        // through override. For example, major 300 and minor 400 give a 300x400 slot and a 300x400
        // center-cropped image.
        val lp = imageHolder.image.layoutParams
        lp.width = cardInfo.major
        lp.height = cardInfo.minor
        imageHolder.image.layoutParams = lp

        val url = cardInfo.label
        Glide.with(imageHolder.image)
            .load(url)
            .override(cardInfo.major, cardInfo.minor)
            .centerCrop()
            .listener(HideOnLoadListener(imageHolder))
            .into(imageHolder.image)
    }
}
