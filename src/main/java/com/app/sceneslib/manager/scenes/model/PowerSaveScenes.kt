/*
 * Defines a power-saving scene by overriding the ScenesGuide hooks for exclusions, icon, task
 * steps, server config and display info. createInfo builds the scene's card and a footer whose
 * highlighted phrase is enlarged, coloured and bolded; the card's id 22 is also excluded.
 */
package com.app.sceneslib.manager.scenes.model

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.AppIcons
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import com.base.codec.string.decode.StringDecoder
import app.text.helpers.StringHelpers
import com.lib.async.coroutine.support.util.CoroutineHelper
import com.vellafen.sceneslib.entity.SceneCategory
import common.text.TextDecoder

/** 省电场景。 */
class PowerSaveScenes : ScenesGuide() {
    /**
     * Appends 22 and 2 to the parent's list, keeping its exclusions.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(22, 2))
    }

    override fun getIconRes() = AppIcons.ic_saving_function

    /**
     * Each step waits 700 ms and returns true, about 2.1 seconds for all three in sequence.
     */
    override fun getTaskData(): ItemGroup {
        val savings = mutableListOf<Action>().apply {
            add(Action(StringDecoder.decodeString(byteArrayOf(), 254)) { CoroutineHelper.delay(700); true })
            add(Action(StringDecoder.decodeString(byteArrayOf(), 35)) { CoroutineHelper.delay(700); true })
            add(Action(StringDecoder.decodeString(byteArrayOf(), 40)) { CoroutineHelper.delay(700); true })
        }
        return ItemGroup(StringDecoder.decodeString(byteArrayOf(), 171), "", savings)
    }

    /**
     * The spans are adjacent: the second starts at 68, where the first ends.
     */
    override fun createConfig() =
        ServerConfig("", TextDecoder.decode(byteArrayOf(), 156), null, Span(0, 68), Span(68, 114))

    override fun createInfo(): SceneItem {
        val content = TextDecoder.decode(byteArrayOf(), 72)
        val highlight = TextDecoder.decode(byteArrayOf(), 146)
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 116))
        // 高亮文字：放大、着色并加粗
        val intro = SpannableString(content)
        // A parsed value of 0, fully transparent black, leaves the footer unstyled.
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            // Only the first occurrence is styled; start 5 with a 4-character phrase covers
            // indices 5 up to 9.
            if (start >= 0) {
                // Size 30 is in dp since the second argument is true.
                intro.setSpan(AbsoluteSizeSpan(30, true), start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setForegroundSpan(highlightColor, intro, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setStyleSpan(Typeface.BOLD, intro, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The styled text becomes the footer of a CLEANER card.
        return SceneItem(
            22,
            TextDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decodeString(byteArrayOf(), 20),
            StringDecoder.decodeString(byteArrayOf(), 17),
            "",
            StringDecoder.decodeString(byteArrayOf(), 247),
            StringDecoder.decodeString(byteArrayOf(), 168),
            StringDecoder.decodeString(byteArrayOf(), 66),
            TextDecoder.decode(byteArrayOf(), 65),
            category = SceneCategory.CLEANER,
            footer = intro
        )
    }
}
