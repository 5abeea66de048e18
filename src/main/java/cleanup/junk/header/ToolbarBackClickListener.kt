/*
 * Finishes the screen when clicked, using the toolbar's context; nothing happens unless that
 * context is an Activity.
 */
package cleanup.junk.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackClickListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = toolbar.context
        if (context is Activity) {
            context.finish()
        }
    }
}
