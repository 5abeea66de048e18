package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.permission.ui2.setDebouncedClickAction
import app.wallpaper.R
import app.device.parcel.DeviceInfo
import oOOOOoo0.oOOo0o0o.o0oOOoOO.O0OoO0o

internal class ChangeBgAdapter(val listener: OnItemClickListener) :
    oOOOOoo0.ooOoOO0.o0oOOoOO.O0OoO0o<DeviceInfo, CardItemHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String?)
    }

    override fun oooOO0o(inflater: LayoutInflater, parent: ViewGroup): CardItemHolder {
        val view = inflater.inflate(
            R.layout.change_bg_item_show_image,
            parent, false
        )
        return CardItemHolder(view)
    }

    override fun ooOoOO00(imageHolder: CardItemHolder, cardInfo: DeviceInfo) {
        imageHolder.cardView.setDebouncedClickAction(ItemBindAction(this, imageHolder, cardInfo))
        imageHolder.imageText.text = cardInfo.region
        imageHolder.userCount.text = cardInfo.endpoint
        imageHolder.zan.text = cardInfo.secret
        imageHolder.loading.visibility = View.VISIBLE

        val lp = imageHolder.image.layoutParams
        lp.width = cardInfo.major
        lp.height = cardInfo.minor
        imageHolder.image.layoutParams = lp

        val url = cardInfo.label
        O0OoO0o.oooOO0o(imageHolder.image)
            .oo0o0OO0(url)
            .OoooO(cardInfo.major, cardInfo.minor)
            .o000o000()
            .ooOo0OoO(HideOnLoadListener(imageHolder))
            .ooO00oo0(imageHolder.image)
    }
}
