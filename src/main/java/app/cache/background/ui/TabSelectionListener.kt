/*
 * When a tab is selected, logs its position and text, calls SettingsHelper.showFirstTip and
 * dispatches an event carrying the tab text. Unselect and reselect do nothing.
 */
package app.cache.background.ui

import app.common.text.TextDecoder
import app.download.cache.LogUtils
import app.proxy.startup.EventDispatcher
import app.storage.mmkv.SettingsHelper
import app.util.coroutine.CoroutineHelper
import com.google.android.material.tabs.TabLayout
import common.text.StringDecoder

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtils.getInstance().log(StringDecoder.decode(byteArrayOf(), 64) + tab?.position + StringDecoder.decode(byteArrayOf(), 200) + tab?.text.toString())
        SettingsHelper.showFirstTip()
        // A null tab skips only the event. The log and showFirstTip still run, and the log then
        // prints null for the position and text.
        if (tab != null) {
            EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 18), CoroutineHelper.paramsOf(Pair(TextDecoder.decode(byteArrayOf(), 246), tab.text.toString())))
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 可处理取消选中状态
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 可处理重新选中状态
    }

}
