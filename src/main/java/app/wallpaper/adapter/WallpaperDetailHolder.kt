/*
 * Keeps a detail row's container and wallpaper image views, found once by id at construction. If
 * either is missing or has another type, construction throws.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.ViewIds.rl_container
import app.camera.face.compress.ViewIds.wallpaper_item_detail_img

class WallpaperDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: RelativeLayout = itemView.findViewById(rl_container) as RelativeLayout
    val image: ImageView = itemView.findViewById(wallpaper_item_detail_img) as ImageView
}
