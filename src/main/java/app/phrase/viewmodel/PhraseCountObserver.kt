/*
 * Renders three counters on the phrase screen each time an observed CacheSpec arrives. onChanged
 * builds each label from a value in the spec: the cached offset, the pages left before pageSize,
 * and a limit checked against totalPages. It wraps each label in a SpannableString and colours and
 * bolds the number inside it. The third figure is also written to fragment.countdown, so the
 * fragment keeps that value even when the label shows fixed text instead.
 */
package app.phrase.viewmodel

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.module.common.phrase.databinding.PhraseBinding
import app.cache.model.CacheSpec
import app.text.codec.core.strings.StringDecoder
import app.text.helpers.StringHelpers
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.strings.StringCodec

/**
 * The type parameter is not checked, because onChanged casts every value to CacheSpec, so
 * observing any other type throws ClassCastException.
 */
class PhraseCountObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val cacheSpec = t as CacheSpec
        // The offset is both the visible number and the keyword that is highlighted below.
        val offset = cacheSpec.value.offset.toString()
        val firstCount = (fragment.binding as PhraseBinding).firstCount
        val firstText = StringHelpers.newBuilder(byteArrayOf(), 92, firstCount)
            .append(StringCodec.decode(byteArrayOf(), 254)).append(offset).append('\u9898').toString()
        val firstKeywords = arrayOf<String?>(offset)
        val firstColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 35))
        val firstSpannable = SpannableString(firstText)
        // Colour and embolden the number inside the text
        if (firstColor != 0) {
            for (keyword in firstKeywords) {
                if (keyword != null) {
                    // Only the first occurrence of the keyword gets the spans, and a keyword that
                    // is not found stops the loop with nothing styled.
                    val start = firstText.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number
                    // outside the colour and bold spans.
                    StringHelpers.setColorSpan(firstColor, firstSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringHelpers.setStyleSpan(Typeface.BOLD, firstSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        firstCount.text = firstSpannable

        val key = cacheSpec.key
        // The count is clamped at zero: pageSize 10 with pageIndex 3 gives 7, and pageIndex 12
        // gives 0 instead of -2.
        val countdown = if (key.pageSize > key.pageIndex) key.pageSize - key.pageIndex else 0
        val countdownStr = countdown.toString()
        val secondCount = (fragment.binding as PhraseBinding).secondCount
        val secondText = StringHelpers.createBuilder(byteArrayOf(), 76, secondCount)
            .append(StringCodec.decode(byteArrayOf(), 76)).append(countdownStr).append('\u6b21').toString()
        val secondKeywords = arrayOf<String?>(countdownStr)
        val secondColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 35))
        val secondSpannable = SpannableString(secondText)
        if (secondColor != 0) {
            for (keyword in secondKeywords) {
                if (keyword != null) {
                    val start = secondText.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    StringHelpers.setColorSpan(secondColor, secondSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringHelpers.setStyleSpan(Typeface.BOLD, secondSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        secondCount.text = secondSpannable

        // The count is measured against a limit of 5: totalPages 2 gives 3, and totalPages 5 or
        // more gives zero or less, which takes the else branch.
        val pagesLeft = 5 - key.totalPages
        // The value is stored before the branch, so the fragment also receives zero or negative
        // values.
        fragment.countdown = pagesLeft
        if (pagesLeft > 0) {
            val count = pagesLeft.toString()
            val thirdCount = (fragment.binding as PhraseBinding).thirdCount
            // This label is built in three separate steps, unlike the single chained builder used
            // for the first two labels.
            val builder = StringHelpers.newBuilder(byteArrayOf(), 67, thirdCount)
            StringHelpers.appendDecoded(byteArrayOf(), 255, builder, count)
            val thirdText = StringHelpers.finishBuilder(byteArrayOf(), 213, builder)
            val thirdKeywords = arrayOf<String?>(count)
            val thirdColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 223))
            val thirdSpannable = SpannableString(thirdText)
            if (thirdColor != 0) {
                for (keyword in thirdKeywords) {
                    if (keyword != null) {
                        val start = thirdText.indexOf(keyword)
                        if (start < 0) {
                            break
                        }
                        StringHelpers.setColorSpan(thirdColor, thirdSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        StringHelpers.setStyleSpan(Typeface.BOLD, thirdSpannable, start, keyword.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            thirdCount.text = thirdSpannable
        } else {
            // With no pages left, the label shows fixed text with no highlighted number.
            val thirdCount = (fragment.binding as PhraseBinding).thirdCount
            thirdCount.text = StringDecoder.decodeString(byteArrayOf(), 4)
        }
    }
}
