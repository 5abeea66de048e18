package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.permission.ui2.setDebouncedClickAction
import app.wallpaper.R
import app.device.parcel.FaceInfo
import oOOOOoo0.oOOo0o0o.o0oOOoOO.O0OoO0o

internal class WallpaperAdapter(private val listener: OnItemClickListener) :
    oOOOOoo0.ooOoOO0.o0oOOoOO.O0OoO0o<FaceInfo, ImageTextHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String?)
    }

    override fun oooOO0o(inflater: LayoutInflater, parent: ViewGroup): ImageTextHolder {
        val view = inflater.inflate(
            R.layout.wallpaper_item_show_image,
            parent, false
        )
        return ImageTextHolder(view)
    }

    override fun ooOoOO00(imageHolder: ImageTextHolder, faceInfo: FaceInfo) {
        imageHolder.cardView.setDebouncedClickAction { view ->
            val position = this@WallpaperAdapter.O0OoO0o(imageHolder)
            if (position >= 0) {
                listener.onItemClick(view, position, faceInfo.tag)
            }
        }
        imageHolder.imageText.text = faceInfo.tag
        imageHolder.userCount.text = faceInfo.label
        imageHolder.zan.text = faceInfo.extra
        imageHolder.loading.visibility = View.VISIBLE

        val lp = imageHolder.image.layoutParams
        lp.width = faceInfo.width
        lp.height = faceInfo.height
        imageHolder.image.layoutParams = lp

        val url = if (faceInfo.sourceUrl.isNotEmpty()) faceInfo.sourceUrl else faceInfo.thumbnailPath
        O0OoO0o.oooOO0o(imageHolder.image)
            .oo0o0OO0(url)
            .OoooO(faceInfo.width, faceInfo.height)
            .o000o000()
            .ooOo0OoO(GlideImageListener(imageHolder))
            .ooO00oo0(imageHolder.image)
    }
}
