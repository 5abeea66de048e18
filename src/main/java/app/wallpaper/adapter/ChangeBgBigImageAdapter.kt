package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.util.DisplayUtils
import app.wallpaper.R
import app.device.parcel.DeviceInfo
import oOOOOoo0.oOOo0o0o.o0oOOoOO.O0OoO0o
import oOOOOoo0.oOOo0o0o.o0oOOoOO.OoooO.oOOOoOOO
import oOOOOoo0.oOOo0o0o.o0oOOoOO.ooOoOO0.ooOoOO0.O0OoO0o.ooOoo0oo_2

internal class ChangeBgBigImageAdapter internal constructor() :
    oOOOOoo0.ooOoOO0.o0oOOoOO.O0OoO0o<DeviceInfo, BigImageViewHolder>() {
    override fun oooOO0o(inflater: LayoutInflater, parent: ViewGroup): BigImageViewHolder {
        val view = inflater.inflate(
            R.layout.change_bg_item_show_big_image,
            parent, false
        )
        return BigImageViewHolder(view)
    }

    override fun ooOoOO00(imageHolder: BigImageViewHolder, cardInfo: DeviceInfo) {
        val radius = DisplayUtils.pxToDp(12f)
        O0OoO0o.oooOO0o(imageHolder.bigImage)
            .oo0o0OO0(cardInfo.label)
            .o00OooOo_3(oOOOoOOO.ooOo0OoO(ooOoo0oo_2(radius)))
            .ooO00oo0(imageHolder.bigImage)


        if (cardInfo.key == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 115)) {
            O0OoO0o.oooOO0o(imageHolder.modelImage)
                .ooOoOO0(R.mipmap.change_bg_model_man)
                .ooO00oo0(imageHolder.modelImage)
        } else {
            O0OoO0o.oooOO0o(imageHolder.modelImage)
                .ooOoOO0(R.mipmap.change_bg_model_woman)
                .ooO00oo0(imageHolder.modelImage)
        }
    }
}
