/*
 * Supplies a ScenesGuide scene with its info record, server config and a group of three timed
 * steps. The steps are built once into taskList on the first getTaskData call and reused
 * afterward. A landing request runs onCompleted and finishes the activity without using the
 * layout.
 */
package com.app.sceneslib.manager.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.app.sceneslib.AppIcons
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import com.guard.strings.codec.runtime.StringCodec
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import text.codec.TextCodec

class QQCacheCleanScenes(var onCompleted: (() -> Unit)? = null) : ScenesGuide() {
    /**
     * Filled by getTaskData only while empty, so any entries already present stop the three steps
     * from being added.
     */
    var taskList = mutableListOf<Action>()

    override fun getIconRes() = AppIcons.ic_qq_function

    override fun createInfo(): SceneItem {
        return SceneItem(
            101,
            StringCodec.decode(byteArrayOf(), 64),
            StringCodec.decode(byteArrayOf(), 83),
            TextCodec.decode(byteArrayOf(), 43),
            "",
            TextCodec.decode(byteArrayOf(), 83),
            StringCodec.decode(byteArrayOf(), 103),
            TextCodec.decode(byteArrayOf(), 98),
            "",
            onCompleted
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }

    // Runs the completion callback and closes the landing screen.
    override fun showLanding(activity: FragmentActivity, layout: ViewGroup, style: ScenesLandingStyle) {
        onCompleted?.invoke()
        // finish follows the callback, so the callback runs while the activity is still open.
        activity.finish()
    }

    override fun createConfig(): ServerConfig {
        // The spans are adjacent: 0 to 108, then 108 to 168.
        return ServerConfig(
            "", TextCodec.decode(byteArrayOf(), 59), null,
            Span(0, 108),
            Span(108, 168)
        )
    }


    override fun getTaskData(): ItemGroup {

        // Each step waits briefly and then reports success.
        if (taskList.isEmpty()) {

            taskList.add(Action(StringCodec.decode(byteArrayOf(), 52)) {
                // Each step suspends 700 ms and returns true; run one after another, the three
                // take about 2.1 s.
                delay(700)
                true
            })

            taskList.add(Action(TextCodec.decode(byteArrayOf(), 72)) {
                delay(700)
                true
            })

            taskList.add(Action(TextCodec.decode(byteArrayOf(), 105)) {
                delay(700)
                true
            })

        }


        return ItemGroup(
            TextCodec.decode(byteArrayOf(), 133),
            "",
            taskList
        )
    }
}
