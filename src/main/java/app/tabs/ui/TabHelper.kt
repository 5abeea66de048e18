/*
 * Supports the tab bar with three methods that share no state. One posts an in-app broadcast with
 * a tab position and a clickable flag. One picks a tab config from the current session's four tab
 * slots by type. One maps a tab type to its TabLayout tab.
 */
package app.tabs.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.config.TabConfig
import app.config.online.SessionManager
import app.tabs.ui.item.TabItem
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import com.google.android.material.tabs.TabLayout
import lib.text.TextDecoder
import ui.log.Logger

object TabHelper {
    init {
        TextDecoder.decode(byteArrayOf(), 221)
    }

    /**
     * Logs both values first, then sends them as two extras through LocalBroadcastManager, so only
     * receivers registered in this app's process for that action get them.
     */
    fun sendTabUpdate(context: Context, position: Int, isClickable: Boolean) {
        val tag = StringDecoder.decode(byteArrayOf(), 107)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 74, builder, position)
        Logger.debug(tag, builder.append(TextDecoder.decode(byteArrayOf(), 135)).append(isClickable).toString())
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 152))
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 56), position)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 54), isClickable)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun findTabByKey(
            key: String
    ): TabConfig.SdkInfo? {
        // If the session or main config is null, all four entries are null; null slots stay in the
        // list, and since key is non-null they never match.
        val tabs = listOf(
            SessionManager.session?.mainConfig?.firstTab,
            SessionManager.session?.mainConfig?.secondTab,
            SessionManager.session?.mainConfig?.thirdTab,
            SessionManager.session?.mainConfig?.fourthTab,
        )
        // Checks slots from first to fourth and returns the first whose type equals key, or null;
        // if the second and fourth both match, the second wins.
        return tabs.find { it?.type == key }
    }

    fun selectTabByType(tabLayout: TabLayout, tabsList: List<TabItem>, type: Int): TabLayout.Tab? {
        // The position in tabsList is used directly as the TabLayout index, so both must list tabs
        // in the same order.
        val index = tabsList.indexOfFirst { it.getType() == type }
        if (index < 0) {
            Logger.debug(TextDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 156) + type)
            return null
        }
        // getTabAt gives null when the index is past the layout's last tab.
        return tabLayout.getTabAt(index)
    }
}
