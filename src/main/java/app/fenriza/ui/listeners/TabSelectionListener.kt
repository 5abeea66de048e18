package app.fenriza.ui.listeners

import app.download.cache.LogUtils
import app.proxy.startup.EventDispatcher
import app.storage.mmkv.SettingsHelper
import app.strings.StringDecoder
import com.app.common.text.codec.TextDecoder
import com.base.common.util.coroutine.ext.CoroutineHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabSelectionListener(private val fragment: FenriZaFragment) : TabLayout.ooOoOO00 {
    override fun oO000oo0(tab: TabLayout.oOOOOoo0_2?) {
        fragment.selectedIndex = tab?.ooOoOO00!!
        LogUtils.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 109) + fragment.selectedIndex +
                StringDecoder.decode(byteArrayOf(), 130) + tab.oO000oo0
        )
        SettingsHelper.instance.showFirstTip()
        EventDispatcher.logEvent(
            TextDecoder.decode(byteArrayOf(), 223),
            CoroutineHelper.mapOf(Pair(TextDecoder.decode(byteArrayOf(), 58), tab.oO000oo0.toString()))
        )
        fragment.updateTabStyle(tab, true)
    }

    override fun O0OoO0o(tab: TabLayout.oOOOOoo0_2?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun o0oOOoOO(tab: TabLayout.oOOOOoo0_2?) {

    }
}
