/*
 * Defines a scenes guide for an envelope test scene, with the scene id 19. Its two display hooks
 * put `EnvelopeHeaderFragment` or `EnvelopeTestFragment` into the caller's container through
 * `FragmentShower`. `createInfo` builds every text of the `SceneItem` with the decoder helpers. It
 * adds a random number to one builder and styles a highlighted part of the money text.
 */
package app.caton.scenes.task

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crashlog.FragmentShower
import app.mireria.R
import app.mireria.model.RankedItem
import app.mireria.model.SceneItem
import app.landing.envelope.EnvelopeHeaderFragment
import app.media.model2.Sink
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import protect.runtime.outline.helpers.TextOutlines
import protect.runtime.strings.codec.primary.StringDecoder
import scenes.guide.ScenesGuide
import secure.text.StringCipher

class EnvelopeTestLanding : ScenesGuide() {

    var items: List<RankedItem>? = null

    /**
     * Adds 19, the id that `createInfo` gives its `SceneItem`, to the list inherited from the
     * superclass.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(19))
    }

    override fun getIconRes(): Int = R.drawable.ic_redpacket_function

    override fun showStyledLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        FragmentShower.showFragment(activity.supportFragmentManager, EnvelopeHeaderFragment(), group.id, "")
    }

    override fun showGuideDialog(activity: FragmentActivity, group: ViewGroup, onFinished: Sink<Boolean>) {
        val fragment = EnvelopeTestFragment()
        // The sink is set before the fragment is shown, so the fragment has it when it reports its
        // result.
        fragment.onFinished = onFinished
        FragmentShower.showFragment(activity.supportFragmentManager, fragment, group.id, "")
    }

    override fun createInfo(): SceneItem {
        val groupName = StringDecoder.decode(byteArrayOf(), 40)
        val title = StringDecoder.decode(byteArrayOf(), 71)
        val desc = StringCipher.decrypt(byteArrayOf(), 50)
        val tag = StringCipher.decrypt(byteArrayOf(), 81)
        val footer = StringCipher.decrypt(byteArrayOf(), 248)
        val label = StringCipher.decrypt(byteArrayOf(), 5)
        // The builder gets a decrypted prefix and then a random integer from 10 to 20, both ends
        // included, because `IntRange.random` is inclusive. `appendDecoded` then receives this
        // builder.
        val builder = StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 101))
            .append((10..20).random(Random))
        val money = TextOutlines.appendDecoded(byteArrayOf(), 77, builder)
        val action = StringCipher.decrypt(byteArrayOf(), 124)
        val moneyText = StringCipher.decrypt(byteArrayOf(), 30)
        val highlight = StringDecoder.decode(byteArrayOf(), 4)
        // `Color.parseColor` throws `IllegalArgumentException` for a string it cannot parse, so a
        // bad value makes `createInfo` fail instead of skipping the styling.
        val moneyColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 228))
        val moneyLabel = SpannableString(moneyText)
        // A parsed colour of 0, such as from "#00000000", leaves the label unstyled.
        if (moneyColor != 0) {
            // Enlarge and style the first occurrence of the highlight text
            val start = moneyText.indexOf(highlight)
            // `indexOf` returns -1 when the highlight is absent. For "ab12cd" with highlight "12",
            // start is 2 and end is 4.
            if (start >= 0) {
                val end = highlight.length + start
                // The `true` flag makes 30 a size in density-independent pixels.
                moneyLabel.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextOutlines.setColorSpan(moneyColor, moneyLabel, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextOutlines.setStyleSpan(Typeface.BOLD, moneyLabel, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(19, groupName, title, desc, tag, footer, label, money, action, footer = moneyLabel)
    }
}
