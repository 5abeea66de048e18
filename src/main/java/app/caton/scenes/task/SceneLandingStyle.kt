/*
 * Customises a scene guide with a debug switch read from ScenesManager. In debug mode it picks one
 * random unshown scene and swaps in fixed landing fragments; otherwise scene picking and the plain
 * landing defer to the base guide. The dialog and every landing path place a fragment into the
 * given container through FragmentShower with an empty tag. Scene 12 is always added to the
 * excluded ids, and createInfo builds an item with that same id, a randomised description and a
 * footer whose highlighted substring is styled.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.util.collection.ext.helper.CoroutineHelper
import app.crashlog.FragmentShower
import app.media.model2.Sink
import app.caton.scenes.AppIcons
import scenes.guide.ScenesGuide
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.network.test.NetworkTestFragment
import app.landing.envelope.EnvelopeHeaderFragment as EnvelopeFragment
import app.landing.content.ReportFragment
import app.text.helpers.StringHelpers
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLandingStyle : ScenesGuide() {

    /**
     * In debug mode the unshown ids are shuffled and at most one is kept. If no ids are unshown,
     * take(1) returns an empty list.
     */
    override fun pickScenes(): List<Int> {
        return if (ScenesManager.getScenesManager().isDebug) {
            val remaining = getUnshownIds()
            CoroutineHelper.shuffle(remaining).take(1)
        } else {
            super.pickScenes()
        }
    }


    override fun showGuideDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Sink<Boolean>
    ) {
        // The callback is passed to the fragment as its signal and is not invoked here.
        val fragment = NetworkTestFragment.newInstance(signal = callback)
        FragmentShower.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * The list returned by the base is changed in place and returned. 12 is appended even if it is
     * already there, so it can appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(12))
        return ids
    }

    override fun getIconRes(): Int = AppIcons.ic_velocity_function

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The early return skips the base landing entirely in debug mode.
        if (ScenesManager.getScenesManager().isDebug) {
            FragmentShower.showFragment(
                activity.supportFragmentManager,
                EnvelopeFragment(),
                container.id,
                ""
            )
            return
        }
        super.showLanding(activity, container, style)
    }

    override fun showStyledLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // In debug mode this shows ReportFragment. Otherwise it shows the same EnvelopeFragment
        // that showLanding uses in debug. Neither branch calls the base implementation.
        if (ScenesManager.getScenesManager().isDebug) {
            FragmentShower.showFragment(
                activity.supportFragmentManager,
                ReportFragment(),
                container.id,
                ""
            )
        } else {
            FragmentShower.showFragment(
                activity.supportFragmentManager,
                EnvelopeFragment(),
                container.id,
                ""
            )
        }
    }

    /**
     * The three spans are contiguous, each starting where the previous one ends: 0–33, 33–52 and
     * 52–69, with lengths 33, 19 and 17.
     */
    override fun createConfig(): ServerConfig = ServerConfig(
        "",
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 219),
        Span(0, 33), Span(33, 52), Span(52, 69)
    )

    override fun createInfo(): SceneItem {
        val title = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 33)
        val tag = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 149)
        val imageUrl = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 30)
        val userName = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234)
        val typeName = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 81)
        val introText = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 49)
        // A random integer from 10 to 20 inclusive, since Kotlin ranges are closed, is appended
        // after the first string. So the description can differ between calls.
        val desc = StringHelpers.appendDecoded(
            byteArrayOf(), 76,
            StringBuilder()
                .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 21))
                .append((10..20).random())
        )
        val route = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 10)
        val highlight = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 205)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // createInfo fails rather than falling back.
        val bgColor = Color.parseColor(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152))
        val content = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128)
        // Enlarge, colour and embolden the highlighted part of the content
        val styledTitle = SpannableString(content).apply {
            // A parsed colour of 0 skips all styling. Only the first occurrence of the highlight
            // is styled, and a missing highlight (index -1) leaves the content plain.
            if (bgColor != 0) {
                val idx = content.indexOf(highlight)
                if (idx >= 0) {
                    // The size of 30 is in dip units because the second argument is true. For
                    // example, a highlight of length 6 at index 4 covers indices 4 to 9, since the
                    // end of 10 is exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                    // edge unstyled.
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        idx, idx + highlight.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    StringHelpers.setForegroundColorSpan(bgColor, this, idx, idx + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringHelpers.setStyleSpan(Typeface.BOLD, this, idx, idx + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The styled content goes to the named footer parameter. The title slot takes the
        // separately read title.
        return SceneItem(
            12,
            title,
            tag,
            imageUrl,
            userName,
            typeName,
            introText,
            desc,
            route,
            footer = styledTitle
        )
    }
}
