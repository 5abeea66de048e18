/*
 * Wires the pager and tabs in the tab news-feed binding. It installs a new adapter, dispatches an
 * event with the current item's code and status on each page change, and passes tab selections to
 * the pager through ViewPagerTabListener.
 */
package app.ads.tabs

import app.proxy.startup.EventDispatcher
import app.ads.tabs.databinding.NfLayoutTabNewsFeedListBinding
import codec.strings.StringDecoder

internal class TabSetupRunnable(private val owner: NewsFeedListFragment2) : Runnable {
    override fun run() {
        // 初始化ViewPager适配器
        val adapter = owner.newAdapter()
        // The binding is cast to the tab news-feed layout type; any other binding type throws
        // ClassCastException here.
        val binding = owner.requireBinding() as NfLayoutTabNewsFeedListBinding
        val viewPager = binding.viewPager
        viewPager.adapter = adapter

        val tabLayout = binding.tabLayout

        // 设置页面切换监听器
        val viewPager2 = binding.viewPager
        // A null position or a null adapter skips the event. Otherwise pos indexes the adapter's
        // items directly, so it must stay within the list's range.
        val pageCallback = TabPageChangeListener(tabLayout) { pos ->
            if (pos != null) {
                adapter?.let {
                    val item = it.items[pos]
                    val eventName = StringDecoder.decode(byteArrayOf(), 223)
                    val eventData = mapOf(
                        StringDecoder.decode(byteArrayOf(), 180) to item.code,
                        StringDecoder.decode(byteArrayOf(), 10) to item.status
                    )
                    EventDispatcher.dispatch(eventName, eventData)
                }
            }
        }
        // The adapter must already be set, because the callback reads items from it.
        viewPager2.registerOnPageChangeCallback(pageCallback)

        // 绑定Tab与ViewPager
        val tabBridge = ViewPagerTabListener(binding.viewPager)
        // The tab listener is given the pager, while the page callback above was given the tab
        // layout.
        tabLayout.addOnTabSelectedListener(tabBridge)
    }
}
