/*
 * Holds the two image views of a big-image list item, looked up once when the holder is created so
 * each bind reuses them.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

internal class BigImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
}
