/*
 * Reacts to tab changes in a wallpaper tab bar. A deselected tab gets the unselected style. A
 * selected tab is logged, reported as an event and, when non-null, dispatched with its text as a
 * parameter, and only then gets the selected style. Reselection does nothing.
 */
package app.wallpaper.detail.pager

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.common.text.codec.impl.StringDecoder
import app.proxy.startup.EventDispatcher
import app.download.cache.LogUtils

internal class TabSelectListener(fragment: WallpaperFragment) : OnTabSelectedListener {
    private val fragment = fragment

    public override fun onTabUnselected(tab: Tab?) {
        this.fragment.updateTabStyle(tab, false)
    }

    public override fun onTabSelected(tab: Tab?) {
        val logger = LogUtils.logger
        val sb = StringBuilder()
        sb.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 53))
        // With a null tab the safe calls yield null, and StringBuilder appends the text "null" for
        // both position and text.
        sb.append(tab?.getPosition())
        sb.append(StringDecoder.decodeString(byteArrayOf(), 204))
        sb.append(tab?.getText())
        logger.log(sb.toString())
        EventDispatcher.logEvent(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(
                byteArrayOf(), 123
            )
        )
        // A null tab skips only this dispatch. The log, the event and the style update still run,
        // so updateTabStyle also receives null.
        if (tab != null) {
            EventDispatcher.dispatch(
                StringDecoder.decodeString(byteArrayOf(), 175),
                mapOf(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(
                        byteArrayOf(), 165
                    ) to tab.text.toString()
                ),
            )
        }
        // The selected style is applied after logging and dispatch, so a throw in those steps
        // leaves the tab unstyled.
        this.fragment.updateTabStyle(tab, true)
    }

    /**
     * Reselecting the current tab is ignored.
     */
    public override fun onTabReselected(tab: Tab?) {
    }
}
