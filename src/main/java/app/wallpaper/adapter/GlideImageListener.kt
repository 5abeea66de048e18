package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import oOOOOoo0.oOOo0o0o.o0oOOoOO.OoooO.ooOoOO00
import oOOOOoo0.oOOo0o0o.o0oOOoOO.OoooO.O0O0.o000o000_2

class GlideImageListener(private val holder: ImageTextHolder) : ooOoOO00<Drawable> {
    override fun o0oOOoOO(
        e: GlideException?,
        model: Any?,
        target: o000o000_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun oO000oo0(
        drawable: Drawable?,
        model: Any?,
        target: o000o000_2<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loading.visibility = View.GONE
        return false
    }
}
