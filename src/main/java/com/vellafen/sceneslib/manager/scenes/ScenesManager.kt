package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of the app's scenes (cleanup, speed-up, ... guides), keyed by scene type, and the entry
 * point that opens them.
 */
class ScenesManager {

    /** Opens the registered scene of one type. */
    fun interface SceneOpener {
        fun open(context: Context, type: Int)
    }

    private val scenes = ConcurrentHashMap<Int, Any>()

    /** Opens scenes once the scenes UI has set it; until then open requests are only logged. */
    @Volatile
    var opener: SceneOpener? = null

    /** Whether the scenes were set up. */
    @Volatile
    var ready: Boolean = false

    /** Scenes UI in its rig (review) style. */
    @Volatile
    var rig: Boolean? = null

    @Volatile
    var isDebug: Boolean = false

    fun registerScene(type: Int, scene: Any) {
        scenes[type] = scene
        ready = true
    }

    fun getScenesMap(): Map<Int, Any> = scenes

    fun isReady(): Boolean = ready

    fun isRig(): Boolean? = rig

    fun openScene(context: Context, type: Int) {
        Log.i(TAG, "open scene $type")
        opener?.open(context, type)
    }

    fun launchScene(context: Context, type: Int) = openScene(context, type)

    fun showScene(context: Context, type: Int) = openScene(context, type)

    fun startScene(context: Context, type: Int) = openScene(context, type)

    fun show(context: Context, type: Int) = openScene(context, type)

    fun showAt(context: Context, type: Int) = openScene(context, type)

    companion object {
        private const val TAG = "ScenesManager"

        @JvmField
        val instance = ScenesManager()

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
