/*
 * Handles a click by routing to a destination built from a decoded path, then finishing the
 * dialog's hosting activity.
 */
package app.cleanup.dialog

import android.view.View
import app.common.codec.StringDecoder
import app.router.Navigator

internal class NavigateClickListener2(val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val router = Navigator.instance()
            .build(StringDecoder.decode(byteArrayOf(), 125))
        router
            .navigation()
        // Runs after navigation() so the new screen opens first, then the current activity closes.
        fragment.requireActivity().finish()
    }
}
