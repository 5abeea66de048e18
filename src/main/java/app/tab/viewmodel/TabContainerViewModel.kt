/*
 * Turns a tab's route key into a Fragment wrapped in a Resource, where code 0 carries the fragment
 * and code 1 marks failure. The tab's type selects one of two ways to build an RxJava
 * Observable<Fragment>. The video path needs a BaseActivity, valid request options and a
 * KuaiShouVideo from ARouter. The hybrid path asks a FragmentRouter for its provider and current
 * session. Each failed check returns an Observable.error instead of throwing, so the single await
 * at the end turns both errors and empty results into a code-1 Resource. The view model keeps no
 * state between calls.
 */
package app.tab.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.proxy.startup.EventThrottle
import app.ads.config.SdkInfo
import app.ads.config.TabSummary
import app.proxy.startup.AppProxy
import app.route.fragment.FragmentRouter
import app.route.fragment.AppContextProvider
import app.route.fragment.VideoFetcher
import app.route.fragment.VideoRequest
import app.tabs.ui.TabHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.app.component.host.AppComponentHolder
import com.base.lib.app.component.host.BaseActivity
import com.base.lib.app.util.log.AppLog
import com.base.lib.status.device.DeviceStatus
import app.media.model2.Resource
import com.guard.crypto.text.codec.TextDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TabContainerViewModel : ViewModel() {

    companion object {
        // Runs once when the class is loaded.
        init {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 156)
        }
    }

    /**
     * Suspends only while awaiting the first emission of the Observable chosen below. Only that
     * await is inside the try, so an exception thrown while building the source, for example by
     * the VideoRequest or FragmentRouter constructors, reaches the caller instead of becoming a
     * code-1 Resource.
     */
    suspend fun loadDataSync(activity: FragmentActivity, routeKey: String): Resource<Fragment> {

        // An unknown route key returns code 1 at once, and no Observable is built.
        val tab = TabHelper.findTabByKey(routeKey)
            ?: return Resource(1, o0oOOoOO.oo0OOoo(byteArrayOf(), 143))

        // Each branch is a labeled run block, so return@video and return@hybrid leave only that
        // branch, and the error Observable becomes the source.
        val source: Observable<Fragment> = when (tab.type) {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 223) -> run video@{
                // VideoRequest is only constructed once the activity has passed this BaseActivity
                // check.
                if (activity !is BaseActivity) {
                    return@video Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 132)))
                }
                val request = VideoRequest(activity, tab)
                val options = request.options
                if (options == null) {
                    AppLog.e(TextDecoder.decode(byteArrayOf(), 33))
                    // Decodes the message in place: each byte is XORed with the one before it, the first with 77.
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 77).toByte()
                    return@video Observable.error<Fragment>(NullPointerException(String(bytes, Charsets.UTF_8)))
                }
                // Options that are present but carry a different type are rejected before any
                // throttle event is sent.
                if (options.type != o0oOOoOO.oo0OOoo(byteArrayOf(), 33)) {
                    AppLog.e(TextDecoder.decode(byteArrayOf(), 122) + options.type + "")
                    // Decodes the message in place: each byte is XORed with the one before it, the first with 77.
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 77).toByte()
                    return@video Observable.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }
                val component = AppComponentHolder.baseAppComponent
                // The three EventThrottle checks run in this order, and the first one that returns
                // true wins. That check sends its event tagged 4 for the video path (13 for the
                // hybrid path), logs the DeviceStatus reason and fails with
                // DeviceStatus.blockMessage(). So each call sends at most one event.
                if (EventThrottle.isAllowed(component.appContext())) {
                    EventThrottle.sendStartEvent(4)
                    AppLog.e(o0oOOoOO.oo0OOoo(byteArrayOf(), 112) + DeviceStatus.allowReason())
                    return@video Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }
                if (EventThrottle.isFeatureEnabled()) {
                    EventThrottle.sendTimedEvent(4)
                    AppLog.e(TextDecoder.decode(byteArrayOf(), 226) + DeviceStatus.timedReason())
                    return@video Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }
                if (EventThrottle.isInternalBuild()) {
                    EventThrottle.sendCountEvent(4)
                    AppLog.e(o0oOOoOO.oo0OOoo(byteArrayOf(), 155) + DeviceStatus.countReason())
                    return@video Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }

                // Load the Video Provider
                val video = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 35)).navigation() as? KuaiShouVideo
                    ?: return@video Observable.error<Fragment>(IllegalStateException(o0oOOoOO.oo0OOoo(byteArrayOf(), 9)))
                // The options are emitted once, passed through the operator from request.source,
                // then mapped by VideoFetcher with the provider resolved just above, and finally
                // by AppContextProvider into the Fragment. A failed ARouter lookup or a wrong type
                // fails the branch earlier, because the result is cast with as?.
                Observable.just(options)
                    .compose(request.source.operatorArg())
                    .map(VideoFetcher<Any, Any>(request, video))
                    .map(AppContextProvider)
            }
            o0oOOoOO.oo0OOoo(byteArrayOf(), 180) -> run hybrid@{

                // The hybrid path fails straight away whenever AppProxy.isStartLrAllowed() returns
                // true, before any router is built.
                if (AppProxy.isStartLrAllowed()) {
                    return@hybrid Observable.error<Fragment>(IllegalStateException(o0oOOoOO.oo0OOoo(byteArrayOf(), 108)))
                }
                // The router's provider and currentSession decide everything that follows, and its
                // request and isAsync values are passed on to whichever fragment builder is used.
                val registry: FragmentRouter = FragmentRouter(tab, activity, true, false)
                val provider = registry.provider
                // Only a provider with a non-empty type that differs from the expected value is
                // rejected. A null provider, or one with a null or empty type, goes on to the
                // checks below.
                if (provider != null && !provider.type.isNullOrEmpty() && provider.type != TextDecoder.decode(byteArrayOf(), 77)) {
                    AppLog.e(o0oOOoOO.oo0OOoo(byteArrayOf(), 186) + provider.type + "")
                    // Decodes the message in place: each byte is XORed with the one before it, the first with 77.
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 77).toByte()
                    return@hybrid Observable.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }

                val component = AppComponentHolder.baseAppComponent
                // These are the same three ordered checks as in the video path, with the events
                // tagged 13.
                if (EventThrottle.isAllowed(component.appContext())) {
                    EventThrottle.sendStartEvent(13)
                    AppLog.e(TextDecoder.decode(byteArrayOf(), 174) + DeviceStatus.allowReason())
                    return@hybrid Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }
                if (EventThrottle.isFeatureEnabled()) {
                    EventThrottle.sendTimedEvent(13)
                    AppLog.e(TextDecoder.decode(byteArrayOf(), 128) + DeviceStatus.timedReason())
                    return@hybrid Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }
                if (EventThrottle.isInternalBuild()) {
                    EventThrottle.sendCountEvent(13)
                    AppLog.e(o0oOOoOO.oo0OOoo(byteArrayOf(), 254) + DeviceStatus.countReason())
                    return@hybrid Observable.error<Fragment>(IllegalStateException(DeviceStatus.blockMessage()))
                }

                val summary: SdkInfo? = registry.currentSession
                // A session with a non-empty sdkType takes priority over the fallback below. Type
                // two builds the fragment through FragmentRequest with a TabSummary of the
                // session. Type one and every other type both call createFragment the same way.
                if (summary != null && !summary.sdkType.isNullOrEmpty()) {
                    val fragmentSource = if (summary.isSdkTypeTwo()) {
                        val httpRequest = FragmentRouter.FragmentRequest(registry.request, TabSummary(summary), registry.isAsync)
                        httpRequest.buildFragment()
                    } else if (summary.isSdkTypeOne()) {
                        registry.createFragment(summary, registry.isAsync)
                    } else {
                        registry.createFragment(summary, registry.isAsync)
                    }
                    return@hybrid fragmentSource.toObservable()
                }
                // The fallback only applies when the provider has an sdkType, or when its type
                // equals a second expected value. It then creates the fragment from a new SdkInfo
                // with a fixed sdkType instead of the router's session.
                if (provider != null && (!provider.sdkType.isNullOrEmpty() || provider.type == TextDecoder.decode(byteArrayOf(), 7))) {
                    // Fall back to a default session
                    AppLog.i(TextDecoder.decode(byteArrayOf(), 187))
                    val defaultTab = SdkInfo()
                    defaultTab.sdkType = o0oOOoOO.oo0OOoo(byteArrayOf(), 45)
                    return@hybrid registry.createFragment(defaultTab, registry.isAsync).toObservable()
                }
                // When summary is null, the string concatenation inserts the text null into the
                // message.
                Observable.error<Fragment>(IllegalStateException(o0oOOoOO.oo0OOoo(byteArrayOf(), 11) + summary?.sdkType + ']'))
            }

            else -> {
                // unsupported tab type
                Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 71)))
            }
        }

        return try {
            // awaitFirstOrNull returns the first emitted fragment, or null if the source completes
            // without emitting anything. Null becomes code 1, and an error emission is thrown into
            // the catch below.
            val fragment: Fragment? = source.awaitFirstOrNull()
            fragment?.let {
                Resource(0, TextDecoder.decode(byteArrayOf(), 234), it)
            } ?: run {
                Resource<Fragment>(1, o0oOOoOO.oo0OOoo(byteArrayOf(), 175))
            }
        } catch (throwable: Throwable) {
            // Every failure returns the same fixed message, so the specific cause only shows up in
            // this printed stack trace.
            throwable.printStackTrace()
            return Resource<Fragment>(1, TextDecoder.decode(byteArrayOf(), 58))
        }
    }
}
