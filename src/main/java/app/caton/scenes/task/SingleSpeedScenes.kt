package app.caton.scenes.task

import scenes.guide.ScenesGuide
import app.coroutines.CoroutineHelper
import app.mireria.AppIcons
import app.mireria.model.Action
import app.mireria.model.Auth
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import lib.text.TextDecoder

class SingleSpeedScenes : ScenesGuide() {
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(26, 4))
        }
    }

    override fun getIconRes(): Int = AppIcons.ic__signaloptimization_function

    // Each step only waits a moment and then reports success.
    override fun getTaskData(): ItemGroup = ItemGroup(
        StringDecoder.decode(byteArrayOf(), 176), "",
        mutableListOf<Action>().apply {
            add(Action(TextDecoder.decode(byteArrayOf(), 35)) {
                CoroutineHelper.delay(700L)
                true
            })
            add(Action(TextDecoder.decode(byteArrayOf(), 163)) {
                CoroutineHelper.delay(700L)
                true
            })
            add(Action(TextDecoder.decode(byteArrayOf(), 26)) {
                CoroutineHelper.delay(700L)
                true
            })
        })

    override fun createConfig(): ServerConfig = ServerConfig(
        "", StringDecoder.decode(byteArrayOf(), 244), null, Auth(0, 35), null
    )

    override fun createInfo(): SceneItem {
        return SceneItem(
            26,
            StringDecoder.decode(byteArrayOf(), 74),
            StringDecoder.decode(byteArrayOf(), 164),
            TextDecoder.decode(byteArrayOf(), 41),
            "",
            StringDecoder.decode(byteArrayOf(), 140),
            TextDecoder.decode(byteArrayOf(), 170),
            TextDecoder.decode(byteArrayOf(), 34),
            StringDecoder.decode(byteArrayOf(), 174),
            category = SceneCategory.CLEANER,
            footer = TextDecoder.decode(byteArrayOf(), 68)
        )
    }
}
