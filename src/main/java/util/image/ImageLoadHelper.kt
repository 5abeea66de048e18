/*
 * Hands a drawable resource to Glide, which loads it into the ImageView and ties the request to
 * that view's lifecycle.
 */
package util.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads images into views through Glide. */
object ImageLoadHelper {
    fun loadDrawable(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
