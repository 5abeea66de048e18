package app.manager.appsize

import android.view.View
import app.manager.AppManagerActivity
import app.tracking.events.EventReporter
import app.util.ByteStringDecoder

class SearchTabClickListener(val owner: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventReporter.reportSingle(ByteStringDecoder.decode(byteArrayOf(), 81))
        when (owner.pagerAdapter?.getCurrentFragment()) {
            is AppManagerFragment -> {
                owner.viewModel.adapters[1]?.uninstallSelected()
            }
            is AppSizeFragment -> {
                owner.viewModel.adapters[2]?.uninstallSelected()
            }
            else -> {
                owner.viewModel.adapters[3]?.uninstallSelected()
            }
        }
    }
}
