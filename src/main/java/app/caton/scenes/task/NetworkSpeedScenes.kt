/*
 * Network speed scene built from fixed data: an icon, a task group of three steps, a server config
 * of three spans, and a scene item whose status text carries a random number. Each step suspends
 * for 700 ms and then returns true with no check, so the task reports success every time. If the
 * steps run one after another, that takes about 2.1 s.
 */
package app.caton.scenes.task

import app.mireria.R
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.text.format.StringFormat
import app.text.helpers.StringHelpers
import kotlinx.coroutines.delay
import scenes.guide.ScenesGuide
import strings.codec.StringDecoder
import kotlin.random.Random

/**
 * Network speed scene: three timed steps, each waiting 700 ms before reporting success.
 */
class NetworkSpeedScenes : ScenesGuide() {

    // Mở rộng danh sách của lớp cha thêm 4 và 9
    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply { addAll(listOf(4, 9)) }

    override fun getIconRes(): Int = R.drawable.ic_networkacceleration_function

    override fun getTaskData() = ItemGroup(
        StringDecoder.decode(byteArrayOf(), 174),
        "",
        arrayListOf(
            Action(StringHelpers.decode(byteArrayOf(), 27)) { delay(700); true },
            Action(StringHelpers.decode(byteArrayOf(), 235)) { delay(700); true },
            Action(StringDecoder.decode(byteArrayOf(), 82)) { delay(700); true },
        )
    )

    /**
     * The three spans are contiguous: 0 to 40, 40 to 120, and 120 to 151. Each one starts where
     * the previous one ends.
     */
    override fun createConfig() = ServerConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 176),
        Span(0, 40),
        Span(40, 120),
        Span(120, 151)
    )

    /**
     * A new random value is drawn on every call, so two calls can give different status texts. The
     * range includes both ends, so 10 and 20 are both possible.
     */
    override fun createInfo() = SceneItem(
        4,
        StringDecoder.decode(byteArrayOf(), 238),
        StringHelpers.decode(byteArrayOf(), 130),
        StringDecoder.decode(byteArrayOf(), 140),
        "",
        StringDecoder.decode(byteArrayOf(), 148),
        StringHelpers.decode(byteArrayOf(), 250),
        // Văn bản trạng thái chứa một số ngẫu nhiên trong khoảng 10..20
        StringFormat.decodeWith(
            byteArrayOf(), 197,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 55))
                .append((10..20).random(Random.Default))
        ),
        StringHelpers.decode(byteArrayOf(), 48),
        footer = StringHelpers.decode(byteArrayOf(), 179)
    )
}
