/*
 * Reacts to tab changes on the host app-manager screen. Selecting a tab moves the view pager to
 * that position and clears the shared selection state. It then sets key 3 for tab 0 or key 5 for
 * tab 1. Reselecting a tab shows a popup chosen by the type of the current fragment, unless one is
 * already showing, and then updates the tab with the pop-down drawable.
 */
package app.manager.appsize

import app.DrawableIds
import app.encoding.text.ByteStringLookup
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import common.text.StringDecoder

// 标签选择监听器，处理Tab切换及对应界面的更新逻辑
class TabSelectionListener(
    // 传入主容器Activity
    private val host: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
    // 当标签被重新选中时回调
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val current = host.pagerAdapter?.currentFragment
        // If the current fragment is none of the three handled types, reselection does nothing.
        if (current is AppManagerFragment) {
            // The popup is shown when none exists or the existing one is hidden. In both cases the
            // tab is then updated with index 0.
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                AppManagerActivity.showPopup(host, ByteStringLookup.decode(byteArrayOf(), 54))
            }
            AppManagerActivity.updateTab(host, DrawableIds.app_manager_pop_down, 0)
        } else if (current is AppSizeFragment) {
            if (host.popupWindow != null) {
                if (!host.popupWindow!!.isShowing) {
                    AppManagerActivity.showPopup(host, StringDecoder.decodeString(byteArrayOf(), 249))
                }
            } else {
                AppManagerActivity.showPopup(host, StringDecoder.decodeString(byteArrayOf(), 249))
            }
            AppManagerActivity.updateTab(host, DrawableIds.app_manager_pop_down, 0)
        } else if (current is AppInstallTimeFragment) {
            if (host.popupWindow != null) {
                if (!host.popupWindow!!.isShowing) {
                    AppManagerActivity.showPopup(host, StringDecoder.decodeString(byteArrayOf(), 221))
                }
            } else {
                AppManagerActivity.showPopup(host, StringDecoder.decodeString(byteArrayOf(), 221))
            }
            // Unlike the other two fragment types, this branch passes 1 to updateTab.
            AppManagerActivity.updateTab(host, DrawableIds.app_manager_pop_down, 1)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        // A null tab has no position, so nothing changes.
        if (position == null) return
        host.viewPager?.setCurrentItem(position)
        // The map is cleared in place before setSelection, so only the new tab's key is set
        // afterwards. For positions other than 0 and 1, no key is set.
        host.viewModel.selectionState.value?.clear()
        if (position == 0) {
            host.viewModel.setSelection(3, true)
        } else if (position == 1) {
            host.viewModel.setSelection(5, true)
        }
    }

    // 未选中时调用
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
