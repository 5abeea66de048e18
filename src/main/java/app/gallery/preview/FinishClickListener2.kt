/*
 * Click listener that closes the given PreviewActivity by calling finish on every click.
 */
package app.gallery.preview

import android.view.View
import gallery.preview.PreviewActivity

class FinishClickListener2(
    val activity: PreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
