/*
 * Reloads the image at the activity's imagePath into the imageBg view with Glide, replacing what
 * it shows.
 */
package app.changebg.edit.action

import com.bumptech.glide.Glide

import kr.galberia.BackgroundEditActivity

class CleanupItem(private val activity: BackgroundEditActivity){

    fun run() {
        Glide.with(activity)
            .load(activity.imagePath)
            .into(activity.binding.imageBg)
    }
}
