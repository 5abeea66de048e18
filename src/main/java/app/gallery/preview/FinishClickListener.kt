/*
 * Click handler that closes the given GalleryActivity whenever its view is tapped.
 */
package app.gallery.preview

import android.view.View
import app.ui.text.GalleryActivity

class FinishClickListener(
    private val activity: GalleryActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
