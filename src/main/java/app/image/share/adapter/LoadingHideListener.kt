package app.image.share.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.camera.face.compress.ViewIds

import oOOOOoo0.oOOo0o0o.o0oOOoOO.OoooO.O0O0.o000o000_2
import oOOOOoo0.oOOo0o0o.o0oOOoOO.OoooO.ooOoOO00

class LoadingHideListener(
    val holder: BaseViewHolder
) : ooOoOO00<Drawable> {

    override fun o0oOOoOO(
        e: GlideException?,
        model: Any?,
        target: o000o000_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun oO000oo0(
        resource: Drawable,
        model: Any?,
        target: o000o000_2<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        holder.setVisible(
            ViewIds.item_tv_loading,
            false
        )

        return false
    }

}
