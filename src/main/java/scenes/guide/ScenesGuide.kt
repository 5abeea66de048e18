/*
 * Defines the shared behaviour of a scene guide. Each subclass supplies its SceneItem through
 * createInfo, and getInfo builds it lazily and caches it. Candidate scenes come from the
 * ScenesManager config map. A scene is dropped if it is excluded, dismissed, or was shown within
 * the last five minutes, and pickScenes keeps up to three of the rest. checkAndShow may ask for
 * storage permission first, then openDetail launches the detail page and markShown stamps the
 * scene's timestamp. The two landing methods pick a header or content fragment from the style
 * ordinal and record a landingCode.
 */
package scenes.guide

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.proxy.startup.EventDispatcher
import app.base.core.common.component.holder.AppComponentHolder
import app.base.core.common.util.format.FileDeleter
import app.text.helpers.StringHelpers
import app.common.strings.codec.StringDecoder
import app.lib.collections.core.util.ext.ScenesCfg
import app.util.SpanUtils
import app.media.model2.Sink
import app.crashlog.FragmentShower
import app.scenes.lib.IconProvider
import app.core.module.guide.SceneRefresher
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.mireria.model.TypeInfo
import app.scenes.lib.permission.PermissionHelper
import app.scenes.ui.lottie.SceneFragment
import app.landing.content.NewsContentFragment
import app.scenes.lib.ui.landing.fragment.content.NewsImageItem
import app.landing.envelope.LandingHeaderCleanFragment
import app.landing.envelope.LandingHeaderDefaultFragment
import app.landing.envelope.LandingHeaderFragment
import app.scenes.storage.Functions
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import detail.page.launch.DetailLauncher
import support.text.TextDecoder

/**
 * 场景引导基类
 * 定义场景的基本信息、检测逻辑和展示方式
 */
abstract class ScenesGuide {

    /**
     * Holds the most recent result of pickScenes and is overwritten on every call to it.
     */
    open var cachedIds: List<Int> = arrayListOf()

    /**
     * Set by showLanding to 202 for NewsContentFragment or 201 for NewsImageItem; a style matching
     * no branch leaves the previous value in place.
     */
    open var landingCode: Int = 0

    /**
     * When true, getUnshownIds skips this guide's id whatever its timestamp.
     */
    open var dismissed: Boolean = false

    /**
     * Plain public field, so callers may assign it directly; getInfo calls createInfo only while
     * it is null.
     */
    @JvmField
    var info: SceneItem? = null

    /**
     * 标记场景已展示
     */
    open fun markShown(reason: String = "") {
        // The same path is passed when building the params and is also stored under a second
        // decoded key.
        val pageEvent = getInfo().path
        val eventParam = StringHelpers.newEventParams(byteArrayOf(), 162, pageEvent)
        eventParam[StringDecoder.decode(byteArrayOf(), 113)] = pageEvent
        EventDispatcher.EventTracker.logEventWithParams(StringDecoder.decode(byteArrayOf(), 165), eventParam)
        eventParam.clear()
        // getUnshownIds compares against this timestamp, so this scene stays out of candidate
        // lists for 300000 ms afterwards.
        getInfo().timestamp = System.currentTimeMillis()
        SceneRefresher.instance.refreshIfStale(false)
    }

    /**
     * 选取最多三个未展示的场景
     */
    open fun pickScenes(): List<Int> {
        // For example, if four ids are unshown, only three of the list that toMutable returns are
        // kept. That result also becomes cachedIds.
        return ScenesCfg.toMutable(getUnshownIds()).take(3).also { cachedIds = it }
    }

    /**
     * 检查并展示场景
     */
    open fun checkAndShow(context: Context): Boolean {
        // Both branches return true. When permission is needed, openDetail runs later and only if
        // the callback reports granted.
        return if (needsPermission()) {
            requestPermission(context) { granted ->
                if (granted) openDetail(context)
            }
            true
        } else {
            openDetail(context)
            true
        }
    }

    /**
     * 展示引导Fragment
     */
    open fun showGuideDialog(
        fragmentActivity: FragmentActivity,
        container: ViewGroup,
        onVisibility: Sink<Boolean>
    ) {
        // The visibility listener is attached inside apply, before the fragment reaches
        // showFragment.
        SceneFragment().apply {
            visibilityListener = onVisibility
        }.also {
            FragmentShower.showFragment(fragmentActivity.supportFragmentManager, it, container.id, "")
        }
    }

    fun getInfo(): SceneItem {
        // After the first build, the cached item is returned until info is set back to null.
        return info ?: createInfo().also { info = it }
    }

    /**
     * 显示 landing 引导
     */
    open fun showLanding(
        fragmentActivity: FragmentActivity,
        container: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // 按 landing 样式的序号选择
        val targetFragment = when (landingStyle.ordinal) {
            // Chooses by how many scenes remain. With 2 unshown ids the result is
            // NewsContentFragment with code 202; with 3 or more it is NewsImageItem with code 201.
            1, 2 -> {
                if (getUnshownIds().size < 3) {
                    landingCode = 202
                    NewsContentFragment()
                } else {
                    landingCode = 201
                    NewsImageItem()
                }
            }
            7 -> {
                landingCode = 202
                NewsContentFragment()
            }
            else -> null
        }
        // Ordinals other than 1, 2 and 7 show nothing.
        targetFragment?.let {
            FragmentShower.showFragment(fragmentActivity.supportFragmentManager, it, container.id, "")
        }
    }

    /**
     * 显示带样式头部的 landing 引导
     */
    open fun showStyledLanding(
        fragmentActivity: FragmentActivity,
        container: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // 按 landing 样式的序号选择
        val targetFragment = when (landingStyle.ordinal) {
            // Ordinal 0 has a header here, but showLanding has no branch for it.
            0 -> LandingHeaderDefaultFragment()
            1 -> LandingHeaderFragment()
            2 -> LandingHeaderCleanFragment()
            7 -> {
                // Ordinal 7 defers to the config: the top style gets the plain header, any other
                // style gets the clean header.
                if (ScenesManager.getConfig().isTopStyle()) LandingHeaderFragment() else LandingHeaderCleanFragment()
            }
            else -> null
        }
        targetFragment?.let {
            FragmentShower.showFragment(fragmentActivity.supportFragmentManager, it, container.id, "")
        }
    }

    /**
     * 获取场景名称
     */
    open fun getSceneName(sceneId: Int): String {
        // Linear scan of the config map that returns the path of the guide registered under
        // sceneId, or an empty string when no key matches.
        ScenesManager.getConfig().getIds().forEach {
            if (it.key == sceneId) {
                return it.value.getInfo().path
            }
        }
        return ""
    }

    /**
     * 创建配置
     */
    open fun createConfig(): ServerConfig {
        // The three spans are adjacent ranges: 0–40, 40–80 and 80–94.
        return ServerConfig("", StringDecoder.decode(byteArrayOf(), 132), Span(0, 40), Span(40, 80), Span(80, 94))
    }

    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        // On Android R or later, an existing persisted read permission answers true at once;
        // otherwise checkAndNavigate receives the scene path and the callback.
        if (Functions.isAndroidROrLater()) {
            if (Functions.hasPersistedReadPermission(context)) {
                callback(true)
            } else {
                Functions.checkAndNavigate(context, getInfo().path, callback)
            }
        } else {
            (context as? FragmentActivity)?.let {
                PermissionHelper.requestPermission(it, callback)
            }
        }
    }

    /**
     * 获取未展示的场景列表
     */
    open fun getUnshownIds(): List<Int> {
        val unfinishedList = mutableListOf<Int>()
        ScenesManager.getConfig().getIds().forEach {
            // The `!= true` comparison lets a key through unless the excluded list actually
            // contains it.
            if (getExcludedIds()?.contains(it.key) != true) {
                val info = it.value.getInfo()
                // 5 分钟内展示过的场景跳过
                val shownRecently = System.currentTimeMillis() - info.timestamp < 300000
                if (!shownRecently && !it.value.dismissed) {
                    unfinishedList.add(it.key)
                }
            }
        }
        return unfinishedList
    }

    /**
     * 获取排除的场景ID列表
     */
    open fun getExcludedIds(): MutableList<Int> {
        // Style ordinal 0 also excludes 27. Both lists end with this guide's own type, and any
        // other ordinal throws.
        return when (ScenesManager.getConfig().style.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getInfo().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getInfo().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 展示详情页
     */
    fun openDetail(context: Context) {
        val mType = getInfo().type
        // Called before TypeInfo is built, so cachedIds matches the list handed to the detail
        // page.
        val typeList = pickScenes()
        val namePrefix = StringDecoder.decode(byteArrayOf(), 183)
        val desc = TextDecoder.decodeString(byteArrayOf(), 69)
        val postfix = StringDecoder.decode(byteArrayOf(), 58)
        TypeInfo(mType, typeList, namePrefix, desc, postfix).also {
            DetailLauncher.startActivity(context, it)
        }
        // Runs after the launch, so the timestamp is stamped even though the activity has only
        // just been requested.
        markShown()
    }

    /**
     * 构建大小文本上下文
     */
    open fun buildSizeLabel(stubNum: Long, stubSize: Long): CharSequence {
        val resultList = mutableListOf<CharSequence>()
        val formatSize = stubNum.let {
            // At or below 10485760, the text is built from a random value between 10.0 and 15.9.
            // Above it, formatNumber and formatUnit produce the text, e.g. 20971520 becomes number
            // plus unit.
            if (it <= 10485760L) {
                StringHelpers.buildWithDecoded(
                    byteArrayOf(), 141,
                    StringHelpers.newBuilder("${(10..15).random()}.${(0..9).random()}")
                )
            } else "${FileDeleter.formatNumber(it)}${FileDeleter.formatUnit(it)}"
        }
        val sizeBuilder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 168, sizeBuilder, formatSize)
        val sizeLabel = SpanUtils.highlightKeywords(
            StringHelpers.buildWithDecoded(byteArrayOf(), 120, sizeBuilder), arrayOf(formatSize), 0x16
        )
        val countBuilder = StringBuilder()
            .append(TextDecoder.decodeString(byteArrayOf(), 188))
            .append(stubSize.let { if (it <= 10) (10..15).random() else it })
        val countLabel = SpanUtils.highlightKeywords(
            StringHelpers.buildWithDecoded(byteArrayOf(), 58, countBuilder), arrayOf("$stubSize"), 0x16
        )
        // resultList is always empty at this point, so sizeLabel and then countLabel are added.
        if (resultList.isEmpty()) {
            resultList.add(sizeLabel)
            resultList.add(countLabel)
        }
        // Returns the first element of whatever toMutable yields for the two labels.
        return ScenesCfg.toMutable(resultList).take(1)[0]
    }

    /**
     * No task data by default; subclasses may override.
     */
    open fun getTaskData(): ItemGroup? = null

    /**
     * 是否需要权限
     */
    open fun needsPermission(): Boolean = false

    /**
     * The default does nothing and never calls the callback.
     */
    open fun onDismiss(callback: () -> Unit) {}

    open fun isPackageInstalled(type: Int): Boolean {
        // Builds the list of installed packages that are neither system apps nor this app itself.
        val appContext = AppComponentHolder.baseAppComponent.getContext()
        val collection = mutableListOf<PackageInfo>()
        val flags = 0
        val installedPackages = appContext.packageManager.getInstalledPackages(flags)
        installedPackages.forEach {
            val applicationInfo = it?.applicationInfo
            if (it != null && applicationInfo != null && it.packageName != appContext.packageName && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                collection.add(it)
            }
        }
        // Only types 2 and 4 map to a package name; any other type returns false after the list is
        // already built.
        val packageName = when (type) {
            2 -> TextDecoder.decodeString(byteArrayOf(), 149)
            4 -> TextDecoder.decodeString(byteArrayOf(), 68)
            else -> return false
        }
        // Requires an exact package name match against the filtered list.
        collection.forEach {
            if (it.packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 初始化场景信息
     */
    abstract fun createInfo(): SceneItem

    /**
     * 获取引导图标资源ID
     */
    open fun getIconRes(): Int {
        // Default guide icon, which subclasses can override.
        return IconProvider.scenes_icon_guide_warnning
    }
}
