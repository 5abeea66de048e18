package app.ads.tabs

import app.proxy.startup.EventDispatcher
import codec.strings.StringDecoder

internal class TabSetupRunnable(private val owner: TabsFragment) : Runnable {
    override fun run() {
        // 初始化ViewPager适配器
        val adapter = owner.createAdapter()
        val binding = owner.getBinding()
        val viewPager = binding.viewPager
        viewPager.adapter = adapter

        val tabLayout = owner.getBinding().tabLayout

        // 设置页面切换监听器
        val viewPager2 = owner.getBinding().viewPager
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
        viewPager2.registerOnPageChangeCallback(pageCallback)

        // 绑定Tab与ViewPager
        val tabBridge = PagerTabSelectedListener(owner.getBinding().viewPager)
        tabLayout.addOnTabSelectedListener(tabBridge)
    }
}
