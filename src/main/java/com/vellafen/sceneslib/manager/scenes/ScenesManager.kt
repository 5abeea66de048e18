/*
 * Process-wide registry of scene objects keyed by an integer type. The guides read it through the
 * Config view, and scenes are opened by type. Registering any scene sets ready. The nullable rig
 * flag, set from outside, drives every review-mode check and the Config style, and while unset
 * (null) it counts as not review. The many open and accessor names all lead to openScene or to the
 * single companion instance.
 */
package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import scenes.guide.ScenesGuide

/**
 * Registry of the app's scenes (cleanup, speed-up, ... guides), keyed by scene type, and the entry
 * point that opens them.
 */
class ScenesManager {

    /**
     * Values are Any, so lookups cast to ScenesGuide and give null for anything else. The
     * concurrent map lets registration and lookup run on different threads, and registering twice
     * under one type replaces the earlier scene.
     */
    private val scenes = ConcurrentHashMap<Int, Any>()

    /** Whether the scenes were set up. */
    @Volatile
    var ready: Boolean = false

    /** Scenes UI in its rig (review) style. */
    @Volatile
    var rig: Boolean? = null

    @Volatile
    var isDebug: Boolean = false

    /**
     * Stores the scene before setting ready, so ready turns true with the first registration;
     * nothing in this class sets it back to false.
     */
    fun registerScene(type: Int, scene: Any) {
        scenes[type] = scene
        ready = true
    }

    /** Registers a guide under its own scene type. */
    fun register(scene: ScenesGuide) = registerScene(scene.getInfo().type, scene)

    /**
     * Returns the live map itself, not a copy, so callers also see later registrations.
     */
    fun getScenesMap(): Map<Int, Any> = scenes

    /** The registered guide of one scene type, if any. */
    fun getRealtimeScenes(type: Int): ScenesGuide? = scenes[type] as? ScenesGuide

    /**
     * Same lookup as getRealtimeScenes.
     */
    fun getScenes(type: Int): ScenesGuide? = getRealtimeScenes(type)

    fun isReady(): Boolean = ready

    /**
     * The raw flag, null while never set, unlike isReviewMode, which treats null as false.
     */
    fun isRig(): Boolean? = rig

    /** The scenes show plain texts instead of scanned sizes (review build). */
    fun isReviewMode(): Boolean = rig == true

    /**
     * isOptimized, isSimpleMode, isVip and isVipUser all just mirror isReviewMode.
     */
    fun isOptimized(): Boolean = isReviewMode()

    fun isSimpleMode(): Boolean = isReviewMode()

    fun isVip(): Boolean = isReviewMode()

    fun isVipUser(): Boolean = isReviewMode()

    /** The finished junk scene names the size it cleaned, except in review mode. */
    fun isShowCleanSize(): Boolean = !isReviewMode()

    /** Whether the landing pages show their finger guide (not in review mode). */
    fun isGuideEnabled(): Boolean = !isReviewMode()

    /** Speed-up landing offered (not in the review build). */
    fun isSpeedOn(): Boolean = !isReviewMode()

    /** Clean landing offered (not in the review build). */
    fun isCleanOn(): Boolean = !isReviewMode()

    /** Opens the registered guide of one type as the guides open themselves (its scene page). */
    fun openScene(context: Context, type: Int) {
        Log.i(TAG, "open scene $type")
        // Does nothing when no scene is registered for the type or the entry is not a ScenesGuide;
        // whether a page actually shows is decided by checkAndShow.
        getRealtimeScenes(type)?.checkAndShow(context)
    }

    /**
     * launchScene, showScene, startScene, show and showAt are plain aliases of openScene.
     */
    fun launchScene(context: Context, type: Int) = openScene(context, type)

    fun showScene(context: Context, type: Int) = openScene(context, type)

    fun startScene(context: Context, type: Int) = openScene(context, type)

    fun show(context: Context, type: Int) = openScene(context, type)

    fun showAt(context: Context, type: Int) = openScene(context, type)

    /** Scene UI style; the review (rig) build shows fewer scenes. */
    enum class Style { NORMAL, RIG }

    /** The scenes set-up the guides read: registered guides by type and the UI style. */
    inner class Config {
        /**
         * Reads the outer manager's rig on every access, so a Config made earlier still follows
         * later changes to rig; null maps to NORMAL.
         */
        val style: Style
            get() = if (rig == true) Style.RIG else Style.NORMAL

        /** Landing header shown on top (not the clean-style header). */
        fun isTopStyle(): Boolean = style == Style.NORMAL

        /** The review (rig) build fetches no pop-up content: scenes land on the plain one-key clean page. */
        fun notFetchPopup(): Boolean = style == Style.RIG

        /**
         * Builds a new LinkedHashMap snapshot on each call and skips entries that are not
         * ScenesGuide. Its order follows the concurrent map's iteration order, not the order of
         * registration.
         */
        fun getIds(): Map<Int, ScenesGuide> =
            scenes.entries.mapNotNull { (k, v) -> (v as? ScenesGuide)?.let { k to it } }.toMap(LinkedHashMap())
    }

    companion object {
        private const val TAG = "ScenesManager"

        /**
         * Each call returns a new Config bound to the one shared instance.
         */
        @JvmStatic
        fun getConfig(): Config = instance.Config()

        @JvmField
        val instance = ScenesManager()

        /**
         * getInstance, get, getManager, getScenesManager, inst() and the inst property all return
         * this same instance.
         */
        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance

        @JvmStatic
        fun getManager(): ScenesManager = instance

        @JvmStatic
        fun getScenesManager(): ScenesManager = instance

        @JvmStatic
        fun inst(): ScenesManager = instance

        val inst: ScenesManager
            get() = instance
    }
}
