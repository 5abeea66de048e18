/*
 * Each click navigates through ARouter to a route from StringDecoder, then advances the guide
 * dialog's step, saves it through WidgetPrefs and dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.widget.prefs.WidgetPrefs
import com.shield.text.codec.runtime.StringDecoder

internal class NavigateClickListener(
    private val dialog: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 155))
            .navigation()

        dialog.step++
        WidgetPrefs.getInstance().setCount(dialog.step)
        dialog.dismiss()
    }
}
