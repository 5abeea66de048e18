/*
 * Keeps the fragment's selected index and tab styling in step with the TabLayout: a selection
 * records the position, logs it, shows a first-time tip, sends an event with the tab text and
 * restyles the tab, while an unselection only restyles it.
 */
package app.fenriza.ui.listeners

import app.download.cache.LogUtils
import app.proxy.startup.EventDispatcher
import app.storage.mmkv.SettingsHelper
import app.strings.StringDecoder
import com.app.common.text.codec.TextDecoder
import com.base.common.util.coroutine.ext.CoroutineHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabSelectionListener(private val fragment: FenriZaFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here through !!, so none of the steps below run.
        fragment.selectedIndex = tab?.position!!
        LogUtils.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 109) + fragment.selectedIndex +
                StringDecoder.decode(byteArrayOf(), 130) + tab.text
        )
        SettingsHelper.showFirstTip()
        EventDispatcher.logEvent(
            TextDecoder.decode(byteArrayOf(), 223),
            CoroutineHelper.mapOf(Pair(TextDecoder.decode(byteArrayOf(), 58), tab.text.toString()))
        )
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
