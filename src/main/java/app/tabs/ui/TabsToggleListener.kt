/*
 * Observes a Boolean, logs each value it receives and then asks the TabsManager to repopulate its
 * tabs, whatever the value, including null.
 */
package app.tabs.ui

import androidx.lifecycle.Observer
import app.text.decode.StringDecoder
import com.tz.gg.kits.newtab.TabsManager
import lib.text.TextDecoder
import ui.log.Logger

class TabsToggleListener(val tabsManager: TabsManager) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        Logger.debug(TextDecoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 224) + value)
        tabsManager.populateTabs()
    }
}
