package app.biz.main.popup.scene.ui

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** Closes the popup page. */
class CloseButtonClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}

typealias CloseIconClickListener = CloseButtonClickListener
