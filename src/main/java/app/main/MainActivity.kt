/*
 * Hosts the main screen: a ViewPager with bottom tabs whose set, titles and default tab come from
 * the TabRegistry settings. initView lays out the window, registers every tab config in the
 * registry, initializes the TabsManager and listens for local broadcasts, while initData stores
 * the launch URI and attaches hooks, a finishing receiver, a lifecycle observer and preloading.
 * onTabsReady picks the default tab, and the first page selection then handles the stored URI,
 * which sets a model and sends a local broadcast. Incoming broadcasts switch tabs or open routes,
 * and onDestroy undoes the registry and receiver setup done in initView.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import cn.tnandroidpgl.fxhctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import core.ads.sdk.api.callback.AdListener
import core.app.common.entry.EntryLauncher
import core.app.common.log.AppLog
import core.app.home.databinding.ActivityMainBinding
import core.app.home.main.MainViewModel
import core.app.home.main.MainViewModelFactory
import core.app.home.tabs.page.config.BatteryTabConfig
import core.app.home.tabs.page.config.CleanTabConfig
import core.app.home.tabs.page.config.GameTabConfig
import core.app.home.tabs.page.config.HomeTabConfig
import core.app.home.tabs.page.config.LotteryTabConfig
import core.app.home.tabs.page.config.MineTabConfig
import core.app.home.tabs.page.config.MoreTabConfig
import core.app.home.tabs.page.config.NewsTabConfig
import core.app.home.tabs.page.config.PhraseTabConfig
import core.app.home.tabs.page.config.PlayerTabConfig
import core.app.home.tabs.page.config.ScratchTabConfig
import core.app.home.tabs.page.config.SecurityTabConfig
import core.app.home.tabs.page.config.SettingsTabConfig
import core.app.home.tabs.page.config.SignTabConfig
import core.app.home.tabs.page.config.SpeedTabConfig
import core.app.home.tabs.page.config.TaskTabConfig
import core.app.home.tabs.page.config.ToolsTabConfig
import core.app.home.tabs.page.config.VideoTabConfig
import core.app.home.tabs.page.config.WebTabConfig
import core.app.home.tabs.page.config.WifiTabConfig
import core.app.startup.flags.StartupAware
import core.app.startup.preload.Preloader
import core.app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingActivity
import core.config.remote.mode.state.ModelHolder
import core.config.remote.tabs.store.TabRegistry
import core.runtime.calls.bridge.impl.HiddenCalls
import core.runtime.text.codec.table.TextTable
import core.tabs.kit.common.EventReporter
import core.tabs.kit.common.state.AppState
import app.tabs.ui.TabHost
import core.tabs.kit.ui.bottom.TabTracker
import core.tabs.kit.ui.bottom.config.TabConfig
import core.tabs.kit.ui.bottom.config.TabStyle
import core.tabs.kit.ui.extra.hooks.ActivityHooks
import imaging.filter.ImageFilterGroup
import support.strings.StringDecoder
import java.util.ArrayList

/**
 * Reachable through ARouter at this path; the instance is passed as both arguments of the
 * TabsManager, which works against the viewPager, tabLayout and tab callbacks overridden here.
 */
@Route(path = "/app/main")
class MainActivity : BindingActivity<ActivityMainBinding, BaseViewModel>(), TabHost, AdListener, StartupAware, ImageFilterGroup {

    companion object {

        const val INITIAL_TAB = 0

        init {
            // Runs once, when the companion is first loaded, before any instance code; its result
            // is discarded.
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    /** 是否首次选中标签页 */
    var firstLaunch = true

    /** scheme跳转的uri */
    var dataUri: String? = null

    /**
     * Created on the first getTabsManager call, which in practice is the initialize call in
     * initView; Kotlin's default lazy is synchronized.
     */
    val tabsLazy: Lazy<TabsManager> = lazy { TabsManager(this, this) }

    override fun initView() {
        val window = window
        val view = HiddenCalls.callOnWindow(byteArrayOf(), 14, window, 0)
        HiddenCalls.callOnView(byteArrayOf(), 145, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object must be assigned back for the cutout change to take effect.
            window.attributes = lp
        }
        // TabStyle values are global and are set before the TabsManager builds any tab.
        TabStyle.textSize = 12.0f
        TabStyle.textColor = R.color.tab_text

        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.offscreenPageLimit = 5

        // 注册全部标签页配置
        TabRegistry.getInstance().register(HomeTabConfig())
        // Each registered config can later be looked up by its type through getConfigs();
        // onDestroy clears them, so every new instance registers them again here.
        TabRegistry.getInstance().register(WifiTabConfig())
        TabRegistry.getInstance().register(SpeedTabConfig())
        TabRegistry.getInstance().register(CleanTabConfig())
        TabRegistry.getInstance().register(ToolsTabConfig())
        TabRegistry.getInstance().register(VideoTabConfig())
        TabRegistry.getInstance().register(NewsTabConfig())
        TabRegistry.getInstance().register(GameTabConfig())
        TabRegistry.getInstance().register(TaskTabConfig())
        TabRegistry.getInstance().register(LotteryTabConfig())
        TabRegistry.getInstance().register(PhraseTabConfig())
        TabRegistry.getInstance().register(ScratchTabConfig())
        TabRegistry.getInstance().register(PlayerTabConfig())
        TabRegistry.getInstance().register(SignTabConfig())
        TabRegistry.getInstance().register(WebTabConfig())
        TabRegistry.getInstance().register(BatteryTabConfig())
        TabRegistry.getInstance().register(SecurityTabConfig())
        TabRegistry.getInstance().register(MineTabConfig())
        TabRegistry.getInstance().register(SettingsTabConfig())
        TabRegistry.getInstance().register(MoreTabConfig())

        // Runs after all registrations, so the lookups by type in getTabConfigs can find the
        // configs.
        getTabsManager().initialize()

        // actionReceiver is a property initialized during construction, so it already exists here;
        // registration is local to the process and is undone in onDestroy. Only the twelve actions
        // listed reach onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 119))
            addAction(TextTable.decode(byteArrayOf(), 191))
            addAction(StringDecoder.decode(byteArrayOf(), 233))
            addAction(TextTable.decode(byteArrayOf(), 145))
            addAction(StringDecoder.decode(byteArrayOf(), 197))
            addAction(StringDecoder.decode(byteArrayOf(), 242))
            addAction(StringDecoder.decode(byteArrayOf(), 72))
            addAction(StringDecoder.decode(byteArrayOf(), 114))
            addAction(StringDecoder.decode(byteArrayOf(), 30))
            addAction(StringDecoder.decode(byteArrayOf(), 57))
            addAction(StringDecoder.decode(byteArrayOf(), 240))
            addAction(StringDecoder.decode(byteArrayOf(), 145))
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val targetIntent = intent
        // Null when the launch intent has no data; the value is kept until the first page
        // selection calls handleDataUri.
        dataUri = targetIntent.data?.toString()
        AppLog.d(
            TextTable.decode(byteArrayOf(), 16),
            TextTable.decode(byteArrayOf(), 44) + dataUri + TextTable.decode(byteArrayOf(), 174) + savedInstanceState
        )

        ActivityHooks.attach(this)

        EventReporter.report(TextTable.decode(byteArrayOf(), 39))
        // Any action this receiver reports finishes the activity; the action string itself is
        // ignored.
        KHReceiver(object : KHReceiver.Listener {
            override fun onAction(action: String) {
                finish()
            }
        }
        ).register(this)

        lifecycle.addObserver(GuideLifecycle.instance)

        Preloader.start()
    }

    /**
     * Returns null when there are no settings or when the item list is null or empty; otherwise it
     * returns a list that may be empty. Example: items A (hideMode 1), B, and C with no registered
     * config give [B] in restricted state and [A, B] otherwise.
     */
    override fun getTabConfigs(): List<TabConfig>? {
        val registry = TabRegistry.getInstance()
        val settings = registry.getSettings()
        if (settings == null) {
            AppLog.d(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 37))
        } else {
            val items = settings.getItems()
            if (!items.isNullOrEmpty()) {
                val list = ArrayList<TabConfig>()
                for (item in items) {
                    // 受限模式下跳过标记为 1 的标签页
                    if (item.getHideMode() == 1 && AppState.isRestricted()) {
                        continue
                    }
                    val config = registry.getConfigs()[item.getType()]
                    if (config != null) {
                        // The item title wins over the config's own title, falling back to an
                        // empty string; this mutates the shared config object held by the
                        // registry.
                        config.label = item.getTitle() ?: config.getTitle().orEmpty()
                        list.add(config)
                    }
                }
                return list
            }
            AppLog.d(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 19))
        }
        return null
    }

    override fun onPageSelected(pos: Int, config: TabConfig?) {
        val tag = StringDecoder.decode(byteArrayOf(), 30)
        val builder = StringBuilder()
        HiddenCalls.callOnBuilder(byteArrayOf(), 60, builder, pos)
        AppLog.d(tag, builder.append(TextTable.decode(byteArrayOf(), 58)).append(config).toString())
        // A null config returns here after logging, so firstLaunch stays true and the URI is still
        // pending.
        config ?: return

        TabTracker.track(this, config.getType(), false)
        // The URI is deferred to the first real selection, so the pager already has pages when its
        // broadcasts go out; later selections skip it.
        if (firstLaunch) {
            firstLaunch = false
            handleDataUri()
        }
        TabRegistry.getInstance().getConfigs()[config.getType()]?.reportSelected()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. Dark tabs keep the default light status
        // bar icons, other tabs get dark icons, and both keep content drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.run {
                decorView.systemUiVisibility = if (config.isDarkBackground()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the singleton's configs leaves nothing from this instance behind for the next
        // MainActivity's registration.
        TabRegistry.getInstance().getConfigs().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action ?: return

            AppLog.d(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 217) + action)
            // When the activity is not resumed, it starts MainActivity again, then still handles
            // the action below.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            // 按广播 action 切换标签页或跳转页面
            when (action) {
                TextTable.decode(byteArrayOf(), 3) -> {
                    val target = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 183)).navigation()
                    (target as? H5Play)?.canPlay(this@MainActivity)
                }
                StringDecoder.decode(byteArrayOf(), 44) -> getTabsManager().selectTab(4)
                StringDecoder.decode(byteArrayOf(), 77) -> {
                    // Both selections run in sequence, so the second decides the final tab when
                    // both types exist.
                    getTabsManager().selectTab(100)
                    getTabsManager().selectTab(101)
                }
                TextTable.decode(byteArrayOf(), 8),
                TextTable.decode(byteArrayOf(), 45) -> {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 96)).navigation()
                }
                StringDecoder.decode(byteArrayOf(), 167),
                TextTable.decode(byteArrayOf(), 239) -> {
                    ARouter.getInstance().build(TextTable.decode(byteArrayOf(), 125)).navigation()
                }
                StringDecoder.decode(byteArrayOf(), 124),
                StringDecoder.decode(byteArrayOf(), 0) -> {
                    ARouter.getInstance().build(TextTable.decode(byteArrayOf(), 164)).navigation()
                }
                TextTable.decode(byteArrayOf(), 16) -> getTabsManager().selectTab(300)
                StringDecoder.decode(byteArrayOf(), 85) -> getTabsManager().selectTab(200)
                StringDecoder.decode(byteArrayOf(), 248) -> getTabsManager().selectTab(3)
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this activity's viewModelStore; onTabsReady relies on it being a MainViewModel
        // when it casts.
        return ViewModelProvider(viewModelStore, MainViewModelFactory()).get(MainViewModel::class.java)
    }

    override fun onTabsReady() {
        AppLog.d(TextTable.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 70))
        val tabGrouper = viewModel as MainViewModel
        tabGrouper.onTabsReady(this, viewPager, tabLayout)

        TabTracker.track(this, 4, true)

        val settings = TabRegistry.getInstance().getSettings()
        // Chooses the default tab type: -1 without settings, the restricted default in restricted
        // state, else the normal default. Example: unrestricted with default 2 gives selectTab(2).
        val type = if (settings == null) {
            AppLog.d(TextTable.decode(byteArrayOf(), 153), TextTable.decode(byteArrayOf(), 89))
            -1
        } else if (AppState.isRestricted()) {
            settings.getRestrictedDefaultTab()
        } else {
            settings.getDefaultTab()
        }
        // A negative type selects nothing, so the pager stays on its initial page.
        if (type >= 0) {
            getTabsManager().selectTab(type)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Unlike a fresh launch, a new intent is handled at once; an intent without data sets
        // dataUri to null, so handleDataUri returns immediately.
        super.onNewIntent(intent)
        // reset data uri
        val dataUri = intent?.data?.toString()
        this.dataUri = dataUri
        handleDataUri()
    }

    override val viewPager: ViewPager get() = binding.viewPager

    /**
     * Checks the URI by substring in a fixed order, and only the first match acts. The first three
     * matches also set the ModelHolder model before broadcasting, the fourth only broadcasts, the
     * fifth opens the EntryLauncher, and no match does nothing. dataUri is not cleared afterward.
     */
    fun handleDataUri() {
        val dataUri = this.dataUri ?: return
        AppLog.d(StringDecoder.decode(byteArrayOf(), 86), TextTable.decode(byteArrayOf(), 74) + dataUri)
        if (dataUri.contains(TextTable.decode(byteArrayOf(), 219))) {
            ModelHolder.setModel(Model.LOTTERY)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 147)))
        } else if (dataUri.contains(StringDecoder.decode(byteArrayOf(), 163))) {
            ModelHolder.setModel(Model.PHRASE)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 205)))
        } else if (dataUri.contains(TextTable.decode(byteArrayOf(), 80))) {
            ModelHolder.setModel(Model.SCRATCH)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(TextTable.decode(byteArrayOf(), 94)))
        } else if (dataUri.contains(StringDecoder.decode(byteArrayOf(), 222))) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 103)))
        } else if (dataUri.contains(TextTable.decode(byteArrayOf(), 49))) {
            EntryLauncher.instance.open(this)
        }
    }

    override val tabLayout: TabLayout get() = binding.tabLayout

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Forces creation of the lazy TabsManager on first use.
     */
    fun getTabsManager(): TabsManager = tabsLazy.value

}
