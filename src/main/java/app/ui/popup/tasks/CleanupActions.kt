/*
 * Handles tab lifecycle callbacks by passing them on: opening reports an event for the tab,
 * starting opens an ad activity, and binding or releasing logs a decoded event name through the
 * shared EventDispatcher instance. The remaining callbacks have empty bodies.
 */
package app.ui.popup.tasks

import android.content.Context
import app.core.text.StringDecoder
import app.proxy.startup.EventDispatcher
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.TabLifecycle
import app.tabs.fragment.page.TabPage

internal class CleanupActions : TabLifecycle {

    override fun openTab(context: Context, tab: TabItem) {
        AdLauncher.reportEvent(tab, StringDecoder.decodeString(byteArrayOf(), 36))
    }

    override fun bindTab(context: Context, tab: TabPage) {
        val bytes = byteArrayOf()
        // undo the XOR chain from the end, then unmask the first byte
        for (i in 12 downTo 1) {
            // Descending order matters: when byte i is rewritten, byte i-1 is still untouched, so
            // the XOR uses its stored value.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 127).toByte()
        EventDispatcher.instance.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun startTab(context: Context, tab: TabItem) {
        AdLauncher.openAdActivity(context)
    }

    override fun releaseTab(context: Context, tab: TabPage) {
        val bytes = byteArrayOf()
        // undo the XOR chain from the end, then unmask the first byte
        for (i in 11 downTo 1) {
            // This is the same descending pass as in bindTab, but it covers indices 11 down to 0.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 192).toByte()
        EventDispatcher.instance.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun setVisible(visible: Boolean) {}

    override fun refresh() {}

    override fun onTabSelected(context: Context, tab: TabPage) {}

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onResume() {}
}
