/*
 * Defines a guide scene that supplies its item, server config and cover icon, and chooses which
 * fragment goes into a caller's container. The config flag notFetchPopup is read in pickScenes and
 * both landing methods. When it is set, those methods use a single unshown id or a local cleaning
 * fragment; otherwise they defer to ScenesGuide.
 */
package app.caton.scenes.task

import android.view.ViewGroup
import androidx.cipher.TextDecoder
import androidx.fragment.app.FragmentActivity
import app.caton.common.callback.ResultCallback
import app.caton.scenes.AppIcons
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import app.junk.viewmodel.JunkFragment
import app.landing.content.OneKeyCleanFragment
import app.landing.envelope.LandingOneKeyCleanFragment
import app.crashlog.FragmentShower
import app.lib.scenes.data.filter.ids.prepareIds
import app.security.text.codec.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 清理垃圾
 */
class GarbageCleaningScene : ScenesGuide() {

    /**
     * Appends 10, 1, 8 and 16 to the parent's exclusions; 10 is also the first argument given to
     * SceneItem in createInfo.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply { addAll(listOf(10, 1, 8, 16)) }
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            10,
            TextDecoder.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 68),
            "",
            StringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 188),
            "",
            summary = StringDecoder.decode(byteArrayOf(), 38),
        )
    }

    override fun needsPermission(): Boolean {
        return false
    }

    /**
     * 返回封面图标
     */
    override fun getIconRes(): Int {
        return AppIcons.ic_garbagecleaning_function
    }

    override fun createConfig(): ServerConfig {
        return ServerConfig(
            "",
            TextDecoder.decode(byteArrayOf(), 144),
            null,
            Span(0, 65),
            Span(65, 92),
        )
    }

    /**
     * When the flag is set, the unshown ids go through prepareIds and only the first one is kept,
     * so the result has at most one id and is empty if none remain.
     */
    override fun pickScenes(): List<Int> {
        return if (ScenesManager.getConfig().notFetchPopup()) {
            prepareIds(getUnshownIds()).take(1)
        } else super.pickScenes()
    }

    /**
     * The caller's callback is handed to JunkFragment, so the fragment reports the result rather
     * than this scene; the fragment is placed in the container by its id with an empty tag.
     */
    override fun showGuideDialog(activity: FragmentActivity, group: ViewGroup, callback: ResultCallback<Boolean>) {
        FragmentShower.showFragment(
            activity.supportFragmentManager,
            JunkFragment().apply { resultCallback = callback }, group.id, ""
        )
    }

    override fun showStyledLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // With the flag set, the style argument is unused and LandingOneKeyCleanFragment fills the
        // container.
        if (ScenesManager.getConfig().notFetchPopup()) {
            FragmentShower.showFragment(activity.supportFragmentManager, LandingOneKeyCleanFragment(), group.id, "")
        } else {
            super.showStyledLanding(activity, group, style)
        }
    }

    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // Same flag check as showStyledLanding, but the plain landing uses OneKeyCleanFragment
        // instead.
        if (ScenesManager.getConfig().notFetchPopup()) {
            FragmentShower.showFragment(activity.supportFragmentManager, OneKeyCleanFragment(), group.id, "")
        } else {
            super.showLanding(activity, group, style)
        }
    }
}
