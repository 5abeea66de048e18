/*
 * Rebuilds the fragment's tabs from a list of AdStatusInfo: failed entries are dropped, each
 * remaining one gets a tab with a scaled text view showing its status, and the same filtered list
 * is stored on the fragment before TabSetupRunnable is posted and onLoadError(false, null) is
 * called.
 */
package app.ads.tabs

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.ads.tabs.databinding.NfLayoutTabNewsFeedListBinding
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabsConsumer<T>(val fragment: NewsFeedListFragment2) : Consumer<Any> {
    override fun accept(data: Any) {
        // The cast is unchecked, so a non-List throws ClassCastException, but element types are
        // not verified here.
        val items = data as List<AdStatusInfo>

        // 解码内嵌字符串
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (138 xor bytes[0].toInt()).toByte()
        fragment.LOG.debug("${String(bytes, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO)} ${items.size}")

        val tabLayout = (fragment.requireBinding() as NfLayoutTabNewsFeedListBinding).tabLayout
        // 清除所有tabItem
        tabLayout.removeAllTabs()

        val validTabs = items
            .filter { it.isSuccess() } // 过滤错误的tab
        validTabs.forEach {
            val tab = tabLayout.newTab()
            val context = fragment.requireContext()
            val title = it.status
            tab.customView = TextScaleTextView(context).apply {
                // 以dp为单位设置基准字号，实际字号按缩放比例计算
                scaler.baseTextSize = 18f
                scaler.textUnit = TypedValue.COMPLEX_UNIT_DIP
                // The applied size is scale times 18dp, so a scale of 1.2 gives 21.6dp.
                scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaler.scale * 18f)
                text = title
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.lsc__news_title_color
                    )
                )
            }

            // 您也可以通过TabLayout的setTabTextColors（）设置所有状态的Tab文本颜色
            // 您也可以通过TabLayout的setSelectedTabIndicatorColor（）设置选项卡指示灯的颜色

            // 将tab加入tablayout
            // 首个tab会被设置成选中状态并通知onTabSelected
            tabLayout.addTab(tab)
        }

        fragment.items = validTabs
        fragment.cachedItems.getAndSet(validTabs)
        // Posting defers TabSetupRunnable until after this call returns and all tabs have been
        // added.
        fragment.requireView().post(TabSetupRunnable(fragment))
        fragment.onLoadError(false, null)
    }
}
