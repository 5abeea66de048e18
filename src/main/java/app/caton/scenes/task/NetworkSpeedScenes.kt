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
    override val excludedIds: MutableList<Int>
        get() = super.excludedIds.apply { addAll(listOf(4, 9)) }

    override val iconRes: Int get() = R.drawable.ic_networkacceleration_function

    override fun createExtra() = ItemGroup(
        name = StringDecoder.decode(byteArrayOf(), 174),
        size = "",
        actions = arrayListOf(
            Action(StringHelpers.decode(byteArrayOf(), 27)) { delay(700); true },
            Action(StringHelpers.decode(byteArrayOf(), 235)) { delay(700); true },
            Action(StringDecoder.decode(byteArrayOf(), 82)) { delay(700); true },
        )
    )

    override fun createConfig() = ServerConfig(
        promptText  = "",
        triggerText = StringDecoder.decode(byteArrayOf(), 176),
        scanPhase   = Span(0, 40),
        cleanPhase  = Span(40, 120),
        donePhase   = Span(120, 151)
    )

    override fun createInfo() = SceneItem(
        id            = 4,
        screenKeyword = StringDecoder.decode(byteArrayOf(), 238),
        displayName   = StringHelpers.decode(byteArrayOf(), 130),
        description   = StringDecoder.decode(byteArrayOf(), 140),
        detail        = "",
        impactInfo    = StringDecoder.decode(byteArrayOf(), 148),
        benefitInfo   = StringHelpers.decode(byteArrayOf(), 250),
        // Văn bản trạng thái chứa một số ngẫu nhiên trong khoảng 10..20
        statusText    = StringFormat.decodeWith(
            byteArrayOf(), 197,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 55))
                .append((10..20).random(Random.Default))
        ),
        storageInfo   = StringHelpers.decode(byteArrayOf(), 48),
        icon          = StringHelpers.decode(byteArrayOf(), 179)
    )
}
