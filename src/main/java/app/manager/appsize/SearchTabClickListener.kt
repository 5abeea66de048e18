/*
 * On click, it reports an event, then asks the itemMap entry for the pager's current fragment to
 * uninstall its selected items.
 */
package app.manager.appsize

import android.view.View
import app.manager.AppManagerActivity
import app.tracking.events.EventReporter
import app.util.ByteStringDecoder

class SearchTabClickListener(val owner: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventReporter.reportSingle(ByteStringDecoder.decode(byteArrayOf(), 81))
        // Key 1 is used for AppManagerFragment and 2 for AppSizeFragment; any other fragment, or
        // none, uses 3. A missing entry does nothing.
        when (owner.pagerAdapter?.currentFragment) {
            is AppManagerFragment -> {
                owner.viewModel.itemMap[1]?.uninstallSelected()
            }
            is AppSizeFragment -> {
                owner.viewModel.itemMap[2]?.uninstallSelected()
            }
            else -> {
                owner.viewModel.itemMap[3]?.uninstallSelected()
            }
        }
    }
}
