/*
 * A cleaner-category scene that fills ScenesGuide's hooks with its ids, icon, config, item info
 * and a task group. Each of the three task steps suspends for 700 ms and then returns true. Item
 * info and task data both choose their description from ScenesManager's VIP flag, and getTaskData
 * overwrites the description that createInfo set.
 */
package app.caton.scenes.task

import app.common.text.codec.strings.StringDecoder
import app.mireria.core.R
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import security.strings.StringCipher

open class ShortVideoCleanScenes : ScenesGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        // Appends five ids to the parent's list in place, and an id already in that list is kept
        // twice. Id 24 is also this scene's own id in createInfo.
        return super.getExcludedIds().apply { addAll(listOf(24, 1, 10, 8, 16)) }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_hortvideo_function
    }

    override fun getTaskData(): ItemGroup?{
        // each step waits 700 ms and then reports success
        val actions = mutableListOf<Action>().apply {
            add(Action(StringCipher.decode(byteArrayOf(), 74)) { delay(700);return@Action true })
            add(Action(StringDecoder.decode(byteArrayOf(), 171)) { delay(700);return@Action true })
            add(Action(StringCipher.decode(byteArrayOf(), 69)) { delay(700);return@Action true })
        }

        getInfo().description = if (ScenesManager.get().isVip()) {
            StringCipher.decode(byteArrayOf(), 125)
        } else {
            // random() on a LongRange includes both ends, so the second argument is 400 to 700.
            // The first argument is 0 here, unlike the random first value in createInfo.
            buildSizeLabel(0, (400L..700L).random())
        }
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 69), "", actions)
    }


    override fun createConfig(): ServerConfig {
        // The two spans share the bound 100, so the second one starts where the first one ends.
        return ServerConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 184),
            null,
            Span(0, 100),
            Span(100, 151),
        )
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            24,
            StringDecoder.decode(byteArrayOf(), 160),
            StringDecoder.decode(byteArrayOf(), 95),
            StringCipher.decode(byteArrayOf(), 165),
            "",
            StringDecoder.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 179),
            if (ScenesManager.get().isVip()) {
                StringDecoder.decode(byteArrayOf(), 112)
            } else {
                buildSizeLabel((409600L..716800L).random(), (400L..700L).random())
            },
            StringDecoder.decode(byteArrayOf(), 45),
            category = SceneCategory.CLEANER,
            footer = StringDecoder.decode(byteArrayOf(), 188)
        )
    }

    override fun needsPermission(): Boolean = true

}
