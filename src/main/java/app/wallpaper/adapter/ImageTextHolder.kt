/*
 * Caches a card row's image, caption, user count, zan and loading views by id at construction. It
 * uses the same ids as CardItemHolder, so either holder can bind a row inflated from a layout that
 * carries those ids.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.ViewIds.item_card_view
import app.camera.face.compress.ViewIds.item_image
import app.camera.face.compress.ViewIds.item_tv_image_text
import app.camera.face.compress.ViewIds.item_tv_user_count
import app.camera.face.compress.ViewIds.item_tv_zan
import app.camera.face.compress.ViewIds.item_tv_loading

class ImageTextHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * If a view is missing or has a different type, construction throws.
     */
    val cardView: CardView = itemView.findViewById(item_card_view) as CardView
    val image: ImageView = itemView.findViewById(item_image) as ImageView
    val imageText: TextView = itemView.findViewById(item_tv_image_text) as TextView
    val userCount: TextView = itemView.findViewById(item_tv_user_count) as TextView
    val zan: TextView = itemView.findViewById(item_tv_zan) as TextView
    val loading: TextView = itemView.findViewById(item_tv_loading) as TextView
}
