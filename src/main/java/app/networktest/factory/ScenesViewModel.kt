/*
 * Drives a scene screen. selectScene turns a TypeInfo into a ScenesGuide through ScenesManager and
 * publishes its task group, while fetchSceneResource starts an ad request that later fills
 * adLoadedLiveData. waitAdLoadEnd polls that registry under a time limit. runTask runs the
 * sub-task blocks in order, reports progress, then spends what is left of the 8-second budget
 * waiting for the ad. The play methods take frame spans from the scene's ServerConfig, drive a
 * LottieAnimationView with them and report through a Sink. sceneInfo and currentScene are lateinit
 * and are set by selectScene, so it must succeed before the other methods run.
 */
package app.networktest.factory

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import app.util.launchSafely
import app.ui.binding.base.BaseViewModel
import app.ad.dialog.AdLauncher
import com.app.feature.ads.dialog.launcher.AdListener
import ads.loader.impl.AdLoader
import app.ad.session.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.Sink
import app.media.model2.TriConsumer
import app.permission.ui.ShellLogger
import app.mireria.model.ItemGroup
import com.app.sceneslib.model.ListItem
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.mireria.model.TypeInfo
import scenes.guide.ScenesGuide
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import shared.state.ListenerRegistry

/**
 * 场景页 ViewModel：选择场景、执行子任务、播放动画与加载广告
 */
class ScenesViewModel : BaseViewModel() {

    /** 子任务与广告等待的总时长上限（秒） */
    val timeoutSeconds: Int = 8

    /** 场景信息 */
    lateinit var sceneInfo: TypeInfo

    /** 当前场景对象 */
    lateinit var currentScene: ScenesGuide

    /** 场景任务实时数据 */
    val scenesLiveData: ListenerRegistry<ItemGroup?> = ListenerRegistry()

    /** 广告资源加载实时数据 */
    val adLoadedLiveData: ListenerRegistry<Boolean?> = ListenerRegistry()

    /** 场景资源等待结束（true 为广告已就绪） */
    val stateFlow: ListenerRegistry<Boolean?> = ListenerRegistry()

    /** 场景页步骤全部结束 */
    val loading: ListenerRegistry<Boolean> = ListenerRegistry()

    /**
     * 按传入的场景信息载入场景
     */
    fun loadScenes(typeInfo: TypeInfo?) {
        // A null typeInfo makes selectScene set finishEvent instead of loading anything.
        selectScene(typeInfo)
    }

    /**
     * 请求场景资源，等待结束后写入 stateFlow
     */
    fun playSceneAnimation() {
        // The ad request starts before the wait so that its result can land while waitAdLoadEnd
        // polls. stateFlow receives false if nothing arrives within 8 × 1000 = 8000 ms.
        fetchSceneResource()
        launchSafely {
            stateFlow.setValue(waitAdLoadEnd(timeoutSeconds * 1000L))
        }
    }

    /**
     * 选择入场场景
     */
    fun selectScene(typeInfo: TypeInfo?) {
        // Both failure branches clear this flag, so finishEvent is set once, at the end. When
        // typeInfo is null, sceneInfo stays unset; when the scene lookup fails, sceneInfo is set
        // but currentScene is not.
        var isSelect = true
        if (typeInfo == null) {
            ShellLogger.logError(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128), oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 102))
            isSelect = false
        } else {
            sceneInfo = typeInfo
            val scene: ScenesGuide? = ScenesManager.getInstance().getRealtimeScenes(typeInfo.type)
            if (scene != null) {
                currentScene = scene
                val config: ItemGroup? = scene.getTaskData()
                // A scene with no task data still becomes current, but nothing is published to
                // scenesLiveData.
                if (config != null) {
                    scenesLiveData.setValue(config)
                }
            } else {
                ShellLogger.logError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 122), oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 29) + typeInfo.type + "]")
                isSelect = false
            }
        }
        if (!isSelect) {
            finishEvent.setValue(true)
        }
    }

    /**
     * 提前 loadAd 开始请求
     */
    fun fetchSceneResource() {
        // Reading sceneInfo before selectScene has set it throws
        // UninitializedPropertyAccessException.
        val url: String? = sceneInfo.url
        if (url == null || url.isEmpty()) {
            // Publishing false at once lets waitAdLoadEnd return on its first check instead of
            // polling until the timeout.
            adLoadedLiveData.setValue(false)
        } else {
            AdLoader.getInstance().load(
                url
            ) { result: AdResult<*> ->
                ShellLogger.logInfo(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 133), result.toString()
                )
                // Only a result whose status ordinal is 2 publishes anything, and the value comes
                // from isTagEnabled(url) rather than from the result itself. Other statuses are
                // only logged and leave the registry null, so waiters keep polling.
                if (result.status.ordinal == 2) {
                    adLoadedLiveData.setValue(
                        AdLoader.getInstance().isTagEnabled(
                            url
                        )
                    )
                }
            }
        }
    }

    /**
     * 等待广告加载
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // The loop checks every 100 ms until the registry holds a non-null value. When the limit
        // expires, withTimeoutOrNull yields null, which becomes false. For example, with 8000 ms
        // and no result, about 80 checks run and then false is returned.
        val result = withTimeoutOrNull<Boolean?>(timeout) {
            var load = adLoadedLiveData.value
            while (load == null) {
                delay(100)
                load = adLoadedLiveData.value
            }
            load
        }
        val success = result ?: false

        // 仍未收到加载结果时，直接写入当前广告状态
        if (adLoadedLiveData.value == null) {
            adLoadedLiveData.setValue(
                AdLoader.getInstance().isTagEnabled(sceneInfo.url ?: "")
            )
        }

        return success
    }

    /**
     * 执行子任务
     */
    fun runTask(task: ItemGroup?, callback: TriConsumer<Int, Int, Boolean>) {
        launchSafely {
            val subTasks: List<ListItem>? = task?.items
            // A null or empty task list waits 2 s, then reports (0, 0, true).
            if (subTasks == null || subTasks.isEmpty()) {
                delay(2 * 1000L)
                callback.accept(0, 0, true)
                return@launchSafely
            }
            val startTime = System.currentTimeMillis()
            val total = subTasks.size
            for (i in 0..<total) {
                val subTask = subTasks[i]
                // Each sub-task is marked 2 before its block is invoked and 3 afterwards. The task
                // group is republished so observers see each change.
                subTask.state = 2
                scenesLiveData.setValue(task)
                subTask.block.invoke()
                subTask.state = 3
                // Progress is reported for every item except the last. The last report, (total,
                // total - 1, true), comes only after the ad wait below. With 3 items, (3, 0) and
                // (3, 1) are sent in the loop and (3, 2) after the wait.
                if (i < total - 1) {
                    scenesLiveData.setValue(task)
                    callback.accept(total, i, true)
                }
            }
            // The ad wait gets only what is left of the budget. If the tasks took 3000 ms of 8000,
            // the wait lasts at most 5000 ms. Its result is ignored, and the final callback fires
            // either way.
            val endTimeout = timeoutSeconds * 1000L
            val execTime = System.currentTimeMillis() - startTime
            if (execTime > endTimeout) {
                scenesLiveData.setValue(task)
                callback.accept(total, total - 1, true)
            } else {
                waitAdLoadEnd(endTimeout - execTime)
                callback.accept(total, total - 1, true)
            }
        }
    }

    /**
     * 获取当前场景配置
     */
    fun getCurrentSceneConfig(): SceneItem {
        // Throws if selectScene never found a scene, because currentScene is lateinit.
        return currentScene.getInfo()
    }

    /**
     * 获取当前场景的动画配置
     */
    fun getCurrentSceneDetail(): ServerConfig? {
        return currentScene.createConfig()
    }

    /**
     * 按场景id加载场景
     */
    fun loadScenes(): MutableList<ScenesGuide>? {
        // Returns null when the ids are null or empty. Ids with no realtime scene are skipped, so
        // the list can be shorter than the ids, or empty.
        val defines: List<Int>? = sceneInfo.ids
        if (defines == null || defines.isEmpty()) return null
        val result: MutableList<ScenesGuide> = ArrayList<ScenesGuide>()
        for (define in defines) {
            val comp = ScenesManager.getInstance().getRealtimeScenes(define)
            if (comp != null) {
                result.add(comp)
            }
        }
        return result
    }

    /**
     * 加载并播放场景动画
     */
    fun playSceneAnimation(
        widget: LottieAnimationView,
        callback: Sink<Boolean>
    ) {
        val config: ServerConfig? = getCurrentSceneDetail()
        // With no config, the callback gets false. With a config but no query span, the path is
        // loaded and the callback gets true without anything playing.
        if (config == null) {
            ShellLogger.logError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 86), oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 229))
            callback.accept(false)
            return
        }
        widget.setAnimation(config.path)

        val info: Span? = config.query
        if (info == null) {
            callback.accept(true)
        } else {
            // 设置播放帧区间
            widget.setMinAndMaxFrame(info.start, info.end)

            // 仅播放一次
            widget.speed = 1f
            // A repeat count of 0 means a single pass through start..end.
            widget.repeatCount = 0
            widget.repeatMode = ValueAnimator.RESTART

            // The listener reports true when the pass ends or is cancelled and removes all
            // listeners from the widget.
            val listener = PlayOnceFrameListener(widget, info, callback)
            widget.addAnimatorListener(listener)
            widget.playAnimation()
        }
    }

    /**
     * 播放动画，结束后回调
     */
    fun playAnimationThenNotify(
        widget: LottieAnimationView,
        callback: Sink<Boolean>
    ) {
        val config: ServerConfig? = getCurrentSceneDetail()
        val info: Span? = config?.extra
        if (info == null) {
            callback.accept(true)
        } else {
            // The scene's extras hook runs only when an extra span exists, and it runs before
            // playback starts.
            currentScene.getInfo().extras?.invoke()
            // 设置播放帧区间
            widget.setMinAndMaxFrame(info.start, info.end)

            // 仅播放一次
            widget.speed = 1f
            widget.repeatCount = 0
            widget.repeatMode = ValueAnimator.RESTART
            widget.addAnimatorListener(PlayOnceListener(widget, info, callback))
            widget.playAnimation()
        }
    }

    /**
     * 循环播放动画
     */
    fun playLoopAnimation(
        widget: LottieAnimationView,
        callback: Sink<Boolean>
    ) {
        val config: ServerConfig? = getCurrentSceneDetail()
        val info: Span? = config?.auth
        if (info == null) {
            callback.accept(true)
        } else {
            // 设置播放帧区间
            widget.setMinAndMaxFrame(info.start, info.end)

            // 无限循环播放
            widget.speed = 1f
            // No listener is attached, so with an auth span the callback is never called here. It
            // is called, with true, only when the span is missing.
            widget.repeatCount = ValueAnimator.INFINITE
            widget.repeatMode = ValueAnimator.RESTART

            widget.playAnimation()
        }
    }

    /**
     * 当前动画只播放一次，结束后回调
     */
    fun playOnceAnimation(widget: LottieAnimationView, callback: Sink<Boolean>) {
        // This does not start playback. It limits the current or next run to one pass and reports
        // true when that run ends or is cancelled.
        widget.repeatCount = 0
        val listener = StaticFrameListener(widget, callback)
        // 给 Lottie 对象添加监听器
        widget.addAnimatorListener(listener)
    }

    /**
     * 在主线程稍后执行
     */
    fun post(block: () -> Unit) {
        // Builds a new main-looper Handler on each call. The block always runs later on the main
        // thread, even when the caller is already on it.
        Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * 展示场景广告并跟随其状态，广告关闭或展示失败时回调 true
     */
    fun observe(activity: Context, onEnd: Sink<in Boolean>) {
        // A null url is passed as "". AdStatusConsumer receives this view model and the url, and
        // whatever Boolean it produces is forwarded to onEnd.
        val url = sceneInfo.url ?: ""
        AdLauncher.launch(activity, url, false, AdStatusConsumer<AdStatus>(this, url) { onEnd.accept(it) })
    }

    /**
     * 启动场景广告
     */
    fun downloadScene(activity: Context, onResult: Sink<Boolean>) {
        val url: String? = sceneInfo.url
        // With no URL, the ad is not launched and the callback gets true.
        if (url != null && url.isNotEmpty()) {
            val tag = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 155)
            val builder = StringBuilder()
            val bytes = byteArrayOf()
            for (index in 5 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 55).toByte()
            ShellLogger.logError(
                tag,
                builder.append(String(bytes, Charsets.UTF_8))
                    .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 42))
                    .append(url).toString()
            )
            // onResult gets true when the ad is shown and false when it fails to show.
            AdLauncher.launch(activity, url, false, object : AdListener {
                override fun onAdShowed() {
                    // 广告成功展示
                    onResult.accept(true)
                }

                override fun onAdFailedToShow(message: String?) {
                    // 广告展示失败
                    onResult.accept(false)
                }

                // Closing the ad does not call onResult, so only the show or fail event reaches
                // the caller.
                override fun onAdClosed() {
                    // 广告关闭
                }
            })
        } else {
            ShellLogger.logError(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 194),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 157)
            )
            onResult.accept(true) // 未配置广告，直接回调成功
        }
    }
}
