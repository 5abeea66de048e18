/*
 * A Glide request listener bound to one view holder, which hides that holder's loading text once
 * the image is ready.
 */
package app.image.share.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.camera.face.compress.ViewIds

import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

class LoadingHideListener(
    val holder: BaseViewHolder
) : RequestListener<Drawable> {

    /**
     * Returning false keeps Glide's default failure handling, and the loading text stays visible.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        holder.setVisible(
            ViewIds.item_tv_loading,
            false
        )

        // Returning false lets Glide still put the resource into the target.
        return false
    }

}
