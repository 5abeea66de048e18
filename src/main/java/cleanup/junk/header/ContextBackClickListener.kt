/*
 * On click, finishes the supplied context when it is an Activity; any other context leaves the
 * click without effect.
 */
package cleanup.junk.header

import android.app.Activity
import android.content.Context
import android.view.View

class ContextBackClickListener(holder: ScanHeaderView, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (context is Activity) {
            context.finish()
        }
    }
}
