/*
 * Loads the image at the given path into the host activity's background ImageView with Glide. It
 * center-crops the image, keeps the view's current drawable as the placeholder, and shows a
 * failure drawable on error.
 */
package app.changebg.edit.action

import com.bumptech.glide.Glide
import mirorio.folder.R
import java.util.Objects

class ImageLoadCoroutine(val parent: TextChangeObserver, val imagePath: String) {
    suspend operator fun invoke() {
        val host = this.parent.host
        // Fails fast with a NullPointerException carrying this message when the parent's host is
        // null.
        Objects.requireNonNull(host,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
        Glide.get(host)
                .requestManagerRetriever
                .get(host)
                .load(this.imagePath)
                .centerCrop()
                .placeholder(this.parent.host.binding.imageBg.drawable)
                .error(R.drawable.change_bg_img_fail_mid)
                .into(this.parent.host.binding.imageBg)
    }
}
