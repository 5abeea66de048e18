/*
 * Glide loads the resource into this view, bound to its host's lifecycle.
 */
package imaging.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(res: Int) {
    Glide.with(this).load(res).into(this)
}
