/*
 * Starts the application in two phases. attachBaseContext stores the application and a new app
 * component, builds the delegate and puts it on that component, then runs the attach hooks of
 * every callback. onCreate sets up the delegate and launches the startup task. It then registers
 * the router's route groups, the lifecycle and memory trackers, a network receiver and the image
 * handlers, and only after that runs the create hooks of every callback. The six IAppCallback
 * objects are sorted once by descending priority, and every hook, including memory trims and
 * termination, reaches them in that order.
 */
package cn.tnandroidpgl.fxhctsfun

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.work.Configuration
import app.core.shared.registry.IntentHandler
import app.dispatch.intent.DispatchOptions
import app.executor.AppLifecycleTracker
import app.files.util.AppContext
import app.image.loader2.GlideImageLoadHandler
import app.image.loader2.ImageLoader
import app.lifecycle2.AppHolder
import app.lifecycle2.di.AppComponentHolder
import app.lifecycle2.di.BaseAppComponent
import app.lifecycle3.AppDelegate
import app.lifecycle3.AppLifecycleCallbacks
import app.lifecycle3.StartupStep
import app.lifecycle3.StartupTask
import app.network.receiver.NetworkReceiver
import app.proxy.startup.AppProxy
import app.report.sync.ReportStore
import app.startup.gate.ProcessKillObserver
import app.startup2.StartupInitializer
import app.main.MainActivity
import app.meldebex.WidgetClickHandler
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.Callable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implementing Configuration.Provider lets WorkManager ask this class for its configuration.
 */
class App : Application(), Configuration.Provider {

    /**
     * Sorted once, while the App object is built, with the highest getPriority first.
     * sortedByDescending is stable, so callbacks of equal priority keep their listed order. For
     * example, priorities 5, 10, 5 run as 10, then the first 5, then the second.
     */
    val callbacks: List<IAppCallback> = listOf(
        app.init.AppInitCallback(),
        app.init3.AppInitCallback(),
        app.init2.AppStartupCallback(),
        startup.app.callback.AppInitCallback(),
        app.callback.AppInitializer(),
        app.lifecycle.AppLifecycleCallback(),
    ).sortedByDescending { it.getPriority() }

    /**
     * Assigned in attachBaseContext, which the platform calls before onCreate or any memory or
     * terminate hook, so those methods can read it.
     */
    private lateinit var delegate: AppDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Stored before anything else, so code reached from the steps below can get the
        // application through AppContext.
        AppContext.application = this
        // The component has to exist before the next lines store the delegate in its feature
        // field.
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        delegate = Delegate(this)
        AppComponentHolder.baseAppComponent.feature = delegate
        // The delegate receives the base context before any callback does.
        delegate.attachBaseContext(base)
        // Each callback gets four attach hooks in a fixed order, all four before the next callback
        // starts. An exception from any of them leaves the rest uncalled and fails the start.
        for (callback in callbacks) {
            callback.attachBaseContext(this, base)
            callback.onAttachBaseContext(this, base)
            callback.onAttach(this, base)
            callback.initWithContext(this, base)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The delegate is set up and app info is loaded here, on the main thread, before any
        // route, tracker or callback below is registered.
        delegate.setup()
        delegate.loadAppInfo()
        // MainScope dispatches to the main thread, where onCreate already runs, so the task body
        // is posted and starts only after onCreate returns. The StartupStep given to it does
        // nothing.
        MainScope().launch { StartupTask(delegate, StartupStep {}).run() }
        // ARouter's own routes (its interceptor and autowired services): an app build registers them, and the dex scan
        // of init can't find them here; init takes its interceptor service from them
        com.alibaba.android.arouter.core.LogisticsCenter.addRouteGroupDynamic("arouter", com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`())
        // ARouter.getInstance throws until init has run, so every addRouteGroup and build call
        // below has to stay after this line.
        ARouter.init(this)
        // Set before any route or callback below can launch a page through ScreenLauncher.
        app.launcher.ScreenLauncher.hostActivity = app.base2.DefaultHost::class.java
        // the news tab's page (FragmentRouter.createFragment): the news-feed tab host
        app.route.fragment.AppHolder.factory = io.reactivex.rxjava3.functions.BiFunction { count, args -> app.events.StateReducer().apply(count, args) }
        // ARouter's annotation processor, which makes the route tables from @Route, is not in this build:
        // the start registers the @Route paths of the pages in the build itself.
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/app/main"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/app/main", "app", -1, Int.MIN_VALUE)
            // Each RouteMeta.build call gives the route type, target class, path and group. The
            // last two arguments fill RouteMeta's priority and extra fields, and every route in
            // this method passes the same pair.
            routes["/app/page/fullscreen/container"] = RouteMeta.build(RouteType.ACTIVITY, app.fullscreen.FullscreenContainerActivity::class.java, "/app/page/fullscreen/container", "app", -1, Int.MIN_VALUE)
        }
        // ARouter takes one group per call
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/open/activity/container_full"] = RouteMeta.build(RouteType.ACTIVITY, app.container2.ContainerActivity::class.java, "/open/activity/container_full", "open", -1, Int.MIN_VALUE)
            routes["/open/activity/container_title"] = RouteMeta.build(RouteType.ACTIVITY, app.container.TitleContainerActivity::class.java, "/open/activity/container_title", "open", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/gallery/preview"] = RouteMeta.build(RouteType.ACTIVITY, gallery.preview.PreviewActivity::class.java, "/gallery/preview", "gallery", -1, Int.MIN_VALUE)
            routes["/gallery/recycled"] = RouteMeta.build(RouteType.ACTIVITY, gallery.recycled.RecycledActivity::class.java, "/gallery/recycled", "gallery", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/photo/scan"] = RouteMeta.build(RouteType.ACTIVITY, photo.scan.PhotoScanActivity::class.java, "/photo/scan", "photo", -1, Int.MIN_VALUE)
            routes["/photo/gallery"] = RouteMeta.build(RouteType.ACTIVITY, app.photo2.PhotoGalleryActivity::class.java, "/photo/gallery", "photo", -1, Int.MIN_VALUE)
            routes["/photo/preview"] = RouteMeta.build(RouteType.ACTIVITY, photo.preview.PhotoPreviewActivity::class.java, "/photo/preview", "photo", -1, Int.MIN_VALUE)
            routes["/photo/picture"] = RouteMeta.build(RouteType.ACTIVITY, app.photo.PictureActivity::class.java, "/photo/picture", "photo", -1, Int.MIN_VALUE)
            // A FRAGMENT route makes navigation return a new instance of the class, an ACTIVITY
            // route starts it, and a PROVIDER route returns a service object.
            routes["/photo/camera"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_photo.fragment.CameraPreviewFragment::class.java, "/photo/camera", "photo", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/magic/camera/result/main"] = RouteMeta.build(RouteType.ACTIVITY, magic.camera.result.CameraResultActivity::class.java, "/magic/camera/result/main", "magic", -1, Int.MIN_VALUE)
            routes["/magic/camera/home"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment::class.java, "/magic/camera/home", "magic", -1, Int.MIN_VALUE)
            routes["/magic/camera/result"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_magic_camera.view.fragment.FenriZaResultFragment::class.java, "/magic/camera/result", "magic", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/quavilor/page/searching"] = RouteMeta.build(RouteType.ACTIVITY, quavilor.searching.SearchingPageActivity::class.java, "/quavilor/page/searching", "quavilor", -1, Int.MIN_VALUE)
            routes["/quavilor/search/result"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.quavilor.ui.search.SearchResultFragment::class.java, "/quavilor/search/result", "quavilor", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/cl/fragment/app_manager"] = RouteMeta.build(RouteType.ACTIVITY, app.manager.AppManagerActivity::class.java, "/cl/fragment/app_manager", "cl", -1, Int.MIN_VALUE)
            routes["/cl/fragment/point"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.cleanup.ui.point.PointFragment::class.java, "/cl/fragment/point", "cl", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/mc/fragment/TX_CLEAN"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.tx.TxCleanFragment::class.java, "/mc/fragment/TX_CLEAN", "mc", -1, Int.MIN_VALUE)
            routes["/mc/activity/mediaClean"] = RouteMeta.build(RouteType.ACTIVITY, bn.rt.n.MediaCleanActivity::class.java, "/mc/activity/mediaClean", "mc", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/v_cl/fragment/home"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.vest.blue21Cleanup.ui.HomeFragment::class.java, "/v_cl/fragment/home", "v_cl", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/redPack/fragment/envelope_test"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment::class.java, "/redPack/fragment/envelope_test", "redPack", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/lottery/main"] = RouteMeta.build(RouteType.ACTIVITY, app.lottery.LotteryMainActivity::class.java, "/lottery/main", "lottery", -1, Int.MIN_VALUE)
            routes["/lottery/dial"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_lottery.mvvm.LotteryFragment::class.java, "/lottery/dial", "lottery", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/platform/analysegdt/gdt"] = RouteMeta.build(RouteType.PROVIDER, app.sdk.gdt.entry.GdtAnalyse::class.java, "/platform/analysegdt/gdt", "platform", -1, Int.MIN_VALUE)
        }
        // the GDT analytics provider (SdkAnalyse): ARouter makes it and calls its init on the first lookup
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation(this)
        // Only the class is recorded for this provider; nothing in onCreate looks its path up.
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/extsrv/downloader"] = RouteMeta.build(RouteType.PROVIDER, app.download.downloader.DownloaderService::class.java, "/extsrv/downloader", "extsrv", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/pipeext/web/interrupt"] = RouteMeta.build(RouteType.PROVIDER, embed.web.intercept.WebInterruptService::class.java, "/pipeext/web/interrupt", "pipeext", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/h5/play"] = RouteMeta.build(RouteType.PROVIDER, app.h5.route.H5PlayRoute::class.java, "/h5/play", "h5", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/scene/fragment/junk_detail"] = RouteMeta.build(RouteType.FRAGMENT, com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment::class.java, "/scene/fragment/junk_detail", "scene", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/pipe/page/web"] = RouteMeta.build(RouteType.ACTIVITY, web.page.WebPageActivity::class.java, "/pipe/page/web", "pipe", -1, Int.MIN_VALUE)
            // Three fragment routes and one activity share the pipe group, so they sit in a single
            // call.
            routes["/pipe/sense/web"] = RouteMeta.build(RouteType.FRAGMENT, com.tz.gg.pipe.web.WebFragment::class.java, "/pipe/sense/web", "pipe", -1, Int.MIN_VALUE)
            routes["/pipe/sense/webToolbar"] = RouteMeta.build(RouteType.FRAGMENT, com.tz.gg.pipe.web.WebToolBarFragment::class.java, "/pipe/sense/webToolbar", "pipe", -1, Int.MIN_VALUE)
            routes["/pipe/sense/web/embed"] = RouteMeta.build(RouteType.FRAGMENT, com.tz.gg.pipe.web.EmbedWebFragment::class.java, "/pipe/sense/web/embed", "pipe", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/wallpaper/detail/main"] = RouteMeta.build(RouteType.ACTIVITY, app.wallpaper.detail.WallpaperDetailActivity::class.java, "/wallpaper/detail/main", "wallpaper", -1, Int.MIN_VALUE)
            routes["/wallpaper/detail"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment::class.java, "/wallpaper/detail", "wallpaper", -1, Int.MIN_VALUE)
            routes["/wallpaper/main"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment::class.java, "/wallpaper/main", "wallpaper", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/change/background/edit"] = RouteMeta.build(RouteType.ACTIVITY, kr.galberia.BackgroundEditActivity::class.java, "/change/background/edit", "change", -1, Int.MIN_VALUE)
            routes["/change/background/thumbnail"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment::class.java, "/change/background/thumbnail", "change", -1, Int.MIN_VALUE)
            routes["/change/background/model/show"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.molule_change_background.view.fragment.ModelShowFragment::class.java, "/change/background/model/show", "change", -1, Int.MIN_VALUE)
            routes["/change/background/bg"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment::class.java, "/change/background/bg", "change", -1, Int.MIN_VALUE)
            routes["/change/background/model/main"] = RouteMeta.build(RouteType.ACTIVITY, app.background.BackgroundModelActivity::class.java, "/change/background/model/main", "change", -1, Int.MIN_VALUE)
            // A dialog fragment is registered as a FRAGMENT route, like the others.
            routes["/change/background/gallery"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment::class.java, "/change/background/gallery", "change", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/libcommon/cornucopia/fm/award"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.AwardDialog::class.java, "/libcommon/cornucopia/fm/award", "libcommon", -1, Int.MIN_VALUE)
            routes["/libcommon/cornucopia/fm/red_packet_award/dialog"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog::class.java, "/libcommon/cornucopia/fm/red_packet_award/dialog", "libcommon", -1, Int.MIN_VALUE)
            routes["/libcommon/cornucopia/fm/video/dialog"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog::class.java, "/libcommon/cornucopia/fm/video/dialog", "libcommon", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/cornucopia/fmt/withdraw"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog::class.java, "/cornucopia/fmt/withdraw", "cornucopia", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/web/scroll/callback"] = RouteMeta.build(RouteType.PROVIDER, app.safe.delegate.WebScrollCallbackProvider::class.java, "/web/scroll/callback", "web", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/phrase/main"] = RouteMeta.build(RouteType.ACTIVITY, phrase.main.PhraseMainActivity::class.java, "/phrase/main", "phrase", -1, Int.MIN_VALUE)
            routes["/phrase/new"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_phrase.ui.PhraseFragment::class.java, "/phrase/new", "phrase", -1, Int.MIN_VALUE)
        }
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/mirorio/pages/main"] = RouteMeta.build(RouteType.ACTIVITY, app.mirorio.pages.MainActivity::class.java, "/mirorio/pages/main", "mirorio", -1, Int.MIN_VALUE)
            routes["/mirorio/pages/home"] = RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment::class.java, "/mirorio/pages/home", "mirorio", -1, Int.MIN_VALUE)
        }
        // This is the last group, so every route is in place before the lifecycle callbacks and
        // create hooks below run.
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/rp/androidData"] = RouteMeta.build(RouteType.ACTIVITY, app.dialog.AndroidDataActivity::class.java, "/rp/androidData", "rp", -1, Int.MIN_VALUE)
        }

        // Activity lifecycle callbacks are called in registration order. AppHolder therefore hears
        // of each activity before AppProxy, AppLifecycleCallbacks and the trackers registered
        // after it.
        registerActivityLifecycleCallbacks(AppHolder.instance)
        // Runs between the first two registrations, so AppHolder already tracks activities while
        // AdInitializer.init runs.
        com.vellafen.apiimpl.ad.AdInitializer().init()
        registerActivityLifecycleCallbacks(AppProxy.lifecycleCallbacks)
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // observeForever has no lifecycle owner, so ProcessKillObserver gets every change to
        // ReportStore.data until it is removed.
        ReportStore.data.observeForever(ProcessKillObserver)
        app.ui.popup.tasks.BottomBannerView.register()
        // A fresh callbacks object from the tracker instance is registered here.
        registerActivityLifecycleCallbacks(app.autosize.lifecycle.ActivityTracker.instance.ActivityCallbacks())
        val tracker = AppLifecycleTracker.InstanceHolder.INSTANCE
        registerActivityLifecycleCallbacks(tracker)
        // The same tracker gets both activity callbacks and component callbacks, so it sees
        // activity changes as well as configuration and memory events.
        registerComponentCallbacks(tracker)
        tracker.listeners.add(object : AppLifecycleTracker.VisibilityListener {
            // Each time the app comes to the foreground, every callback's onAppResume runs in
            // priority order. Going to the background does nothing here.
            override fun onForeground() {
                for (callback in callbacks) callback.onAppResume(this@App)
            }

            override fun onBackground() {}
        })

        // Runs after the trackers are registered and before the network receiver and image
        // handlers are set.
        StartupInitializer().init()
        // the Wi-Fi state, connectivity and supplicant broadcasts that feed NetworkManagerProvider
        registerReceiver(NetworkReceiver(), IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION).apply {
            // Registered at run time, which is how CONNECTIVITY_ACTION still reaches an app on
            // platform versions that no longer deliver it to receivers declared in the manifest.
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        })
        // Glide loading is installed as ImageLoader's handler before any create hook below runs.
        ImageLoader.getInstance().value = GlideImageLoadHandler()
        app.image.request.TabPageHolder.instance.value = app.widget.news.hot.HotWidgetPinHelper()

        // All seven create hooks run for one callback before the next callback starts. They come
        // after every registration above, so each hook can rely on routes, trackers and image
        // loading being set up.
        for (callback in callbacks) {
            callback.onCreate(this)
            callback.initCore(this)
            callback.initNetwork(this)
            callback.initMonitor(this)
            callback.initModules(this)
            callback.onAppCreate(this)
            callback.onAppStart(this)
        }
    }

    /**
     * A default configuration, with no custom worker factory, executor or logging level.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Both trim hooks get the same level. For instance, when the UI is hidden the level is
        // TRIM_MEMORY_UI_HIDDEN, and each callback sees it twice, once through each hook.
        for (callback in callbacks) {
            callback.onTrimMemory(this, level)
            callback.onMemoryTrim(this, level)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Each callback's onLowMemory runs after the platform's own handling in super.
        for (callback in callbacks) callback.onLowMemory(this)
    }

    override fun onTerminate() {
        // The delegate and callbacks are torn down before super.onTerminate. The platform calls
        // onTerminate only in emulated processes, never on a production device.
        delegate.onTerminate()
        for (callback in callbacks) callback.onTerminate(this)
        super.onTerminate()
    }

    /** The app's delegate: debug flag from the manifest, the launcher page as the start label, the widget's click handler as its listener. */
    private class Delegate(app: Application) : AppDelegate(app) {
        /**
         * The debug flag is true only when the manifest marks the build debuggable. The launcher
         * class name is wrapped in a Callable, so it is looked up only when asked for. With no
         * launch intent for the package, it comes back as an empty string, not null.
         */
        override val config = DispatchOptions(
            app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            Callable { app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className.orEmpty() },
        )

        /**
         * Each call returns a new WidgetClickHandler.
         */
        override fun getListener(): IntentHandler = WidgetClickHandler()
    }
}
