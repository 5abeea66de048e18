/*
 * Sets up a guided scene with three steps that report success: kill background apps, then two 700
 * ms pauses. The class also adds ids to the excluded-id list it inherits and supplies the scene's
 * icon and its SceneItem, which has id 27.
 */
package app.caton.scenes.task

import android.app.ActivityManager
import app.base.codec.text.TextDecoder
import app.crashlog.ProcessUtils
import app.caton.scenes.AppIcons
import scenes.guide.ScenesGuide
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import kotlinx.coroutines.delay
import util.codec.StringDecoder

internal class OneKeySpeedScenes : ScenesGuide() {

    /**
     * Adds 27, 12 and 26 to the superclass list instead of replacing it; 27 is the same id this
     * scene passes to SceneItem in createInfo.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply { addAll(listOf(27, 12, 26)) }
    }

    override fun getIconRes(): Int {
    return AppIcons.ic__mobilacceleration_function
    }

    override fun getTaskData(): ItemGroup {
        val actions = mutableListOf<Action>()
        actions += Action(
            StringDecoder.decodeString(byteArrayOf(), 73)
        ) {
            // Reads the memory info before and after killing background apps.
            val activityManager = ProcessUtils.getActivityManager()
            val infoBefore = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(infoBefore)
            ProcessUtils.killBackgroundApps()
            val infoAfter = ActivityManager.MemoryInfo()
            ProcessUtils.getActivityManager().getMemoryInfo(infoAfter)
            // The step returns true whatever the kill call did.
            true
        }
        actions += Action(
            StringDecoder.decodeString(byteArrayOf(), 247)
        ) {
            // delay suspends the coroutine without blocking a thread, so this block must run as a
            // suspending lambda.
            delay(700)
            true
        }
        actions += Action(
            StringDecoder.decodeString(byteArrayOf(), 136)
        ) {
            delay(700)
            true
        }
        // The group holds the three actions in the order they were appended, and its second
        // argument is empty.
        return ItemGroup(
            StringDecoder.decodeString(byteArrayOf(), 51),
            "",
            actions
        )
    }

    /**
     * Each call builds a new SceneItem.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            27,
            TextDecoder.decode(byteArrayOf(), 15),
            StringDecoder.decodeString(byteArrayOf(), 126),
            StringDecoder.decodeString(byteArrayOf(), 143),
            TextDecoder.decode(byteArrayOf(), 120),
            TextDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decodeString(byteArrayOf(), 54),
            TextDecoder.decode(byteArrayOf(), 116),
            TextDecoder.decode(byteArrayOf(), 220)
        )
    }
}
