/*
 * Builds a tabbed screen from the tab host's tab list and keeps each tab's badge in step with
 * local broadcasts. initialize joins the tab layout to the view pager, listens for tab selection
 * and fills the tabs. populateTabs gives each closable tab a fragment, hands the kept tabs to the
 * lazily created badge adapter, then gives each layout tab a custom view from the default badge
 * factory. The lifecycle callbacks register the badge receiver on create and remove it on destroy,
 * so it only runs while the activity is alive. The receiver and selectTab find tabs by type in the
 * adapter's items.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import ui.log.Logger
import app.tabs.ui.TabHelper
import app.tabs.ui.TabHost
import app.tabs.adapter.TabBadgeAdapter
import app.kits.tab.badge.BadgeFactories
import app.kits.tab.badge.Badgeable
import app.registry.component.core.base.activity.ActivityHost
import app.text.codec.strings.StringDecoder
import app.text.format.builder.StringAppender
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TabsManager(val activity: ActivityHost,
                  val tabsView: TabHost) : LifecycleObserver {
    /**
     * Created on first use, so it takes the activity's fragment manager only once the activity
     * exists.
     */
    val tabsAdapter by lazy { TabBadgeAdapter(activity.supportFragmentManager) }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if(tab == null) return
            val position = tab.position
            // Uses the tab's position as an index into the adapter's items, so layout tabs and
            // adapter items must stay in the same order.
            tabsView.replaceTab(position, tabsAdapter.items[position])
        }
    }

    fun initialize() {
        // Observers added after the activity is created still get ON_CREATE from the lifecycle, so
        // the receiver is registered either way.
        activity.lifecycle.addObserver(this)
        tabsView.tabLayout.setupWithViewPager(tabsView.viewPager)
        tabsView.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        populateTabs()
    }

    fun populateTabs() {
        Logger.debug(StringDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 246))
        val tabs = tabsView.tabs
        if (tabs == null || tabs.isEmpty()) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 14))
            return
        }
        Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 174), o0oOOoOO.oo0OOoo(byteArrayOf(), 124))

        // Only closable tabs get a fragment; the rest are skipped here and then dropped by
        // removeAll below.
        tabs.forEach { tabItem ->
            if(!tabItem.isClosable()) {
                Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 187),
                        StringDecoder.decode(byteArrayOf(), 164) + tabItem.label + o0oOOoOO.oo0OOoo(byteArrayOf(), 7))
                return@forEach
            }
            if(tabItem.fragment == null) {
                val fragment = try {
                    (tabItem.getFragment() ?: tabItem.createFragment()?.blockingFirst())
                } catch (e: Throwable) {
                    // A failure only leaves the fragment null, and removeAll below then drops that
                    // tab, so one bad tab doesn't stop the others.
                    e.printStackTrace()
                    null
                }
                tabItem.fragment = fragment
            }
        }

        Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 105))
        val tabItems = tabs.toMutableList()
        tabItems.removeAll { !it.isClosable() || it.fragment == null }
        Logger.debug(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 183) + tabItems.size)

        // Sets the adapter only once, so calling populateTabs again refreshes the same adapter.
        if(tabsView.viewPager.adapter == null) {
            tabsView.viewPager.adapter = tabsAdapter
        }

        tabsAdapter.update(tabItems)

        Logger.debug(StringDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 29) + tabsView.tabLayout.tabCount)
        // Reads adapter items by tab index, which assumes the layout has one tab per item in the
        // same order.
        for(it in 0 until tabsView.tabLayout.tabCount) {
            val tab = tabsView.tabLayout.getTabAt(it) ?: continue
            val bean = tabsAdapter.items[it]
            val ret = (BadgeFactories.defaultFactory.value.factory.value).applyTriple(activity, it, bean)

            val tag = StringDecoder.decode(byteArrayOf(), 137)
            val builder = StringBuilder()
            StringAppender.append(byteArrayOf(), 126, builder, it)
            Logger.debug(tag, builder.append(StringDecoder.decode(byteArrayOf(), 183)).append(bean.label).toString())
            tab.text = bean.label
            // Replaces the default tab view with the factory's view; the receiver later sets the
            // badge on this view if it is Badgeable.
            tab.customView = ret
        }

        tabsView.refreshTabs()

        Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 205))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.debug(StringDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 145))
        val intentFilter = IntentFilter()
        intentFilter.addAction(o0oOOoOO.oo0OOoo(byteArrayOf(), 15))
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debug(StringDecoder.decode(byteArrayOf(), 46), o0oOOoOO.oo0OOoo(byteArrayOf(), 66))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent == null) return
            val action = intent.action
            Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 226), o0oOOoOO.oo0OOoo(byteArrayOf(), 44) + action)
            when(action) {
                o0oOOoOO.oo0OOoo(byteArrayOf(), 194) -> {
                    // Missing extras fall back to -1 and false, so a broadcast without a count
                    // takes the boolean branch below.
                    val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 220), -1)
                    val change = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 110), false)
                    val count = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 193), -1)
                    Logger.debug(StringDecoder.decode(byteArrayOf(), 222),
                            o0oOOoOO.oo0OOoo(byteArrayOf(), 0) + change + o0oOOoOO.oo0OOoo(byteArrayOf(), 145) + count)
                    // Example: count 3 shows the number 3; count 0 or a missing count shows the
                    // change flag instead.
                    if(count > 0) {
                        val tab = TabHelper.selectTabByType(tabsView.tabLayout, tabsAdapter.items, type)
                        if( tab == null) {
                            Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 212), o0oOOoOO.oo0OOoo(byteArrayOf(), 199) + type)
                            return
                        }
                        // Tabs without a custom view, or with one that isn't Badgeable, are left
                        // as they are.
                        val view = tab.customView ?: return
                        if(view is Badgeable) view.setBadge(count)
                    } else {
                        val tab = TabHelper.selectTabByType(tabsView.tabLayout, tabsAdapter.items, type)
                        if( tab == null) {
                            Logger.debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 60), o0oOOoOO.oo0OOoo(byteArrayOf(), 156) + type)
                            return
                        }
                        val view = tab.customView ?: return
                        if(view is Badgeable) view.setBadge(change)
                    }
                }
            }
        }

    }

    /**
     * Passes the argument to TabHelper.selectTabByType as the type, and does nothing if no tab
     * matches.
     */
    fun selectTab(position: Int) {
        val tab = TabHelper.selectTabByType(tabsView.tabLayout, tabsAdapter.items, position) ?: return
        tab.select()
    }

    companion object {
        /**
         * Runs once when the class is first loaded; the returned value is not used.
         */
        init {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 224)
        }
    }

}
