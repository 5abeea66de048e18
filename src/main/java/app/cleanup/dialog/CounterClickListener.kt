/*
 * Each click advances the guide dialog's step and saves it through WidgetPrefs.setCount.
 */
package app.cleanup.dialog

import android.view.View
import app.widget.prefs.WidgetPrefs

internal class CounterClickListener(
    private val dialog: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.step++
        WidgetPrefs.getInstance().setCount(dialog.step)
    }
}
