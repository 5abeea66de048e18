/*
 * Sizes a view to the top system window inset. onApplyWindowInsets copies the first insets with a
 * non-zero top into a Rect. It requests layout when that top differs from the measured height, and
 * onMeasure then uses the top as the height and the parent-given width.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.coroutine.core.internal.helper.util.CoroutineHelper
import app.log.core.platform.impl.AppLog2.DebugLogger
import oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO as StringDecoder

// A view whose height follows the top system window inset
class AutoInsetView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Starts all zero; only top feeds measurement, and the other sides are just recorded.
     */
    val insets = Rect()

    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {

        // A top of 0 does not latch, so insets keep being read until a non-zero top arrives.
        if (insets.top > 0) {
            //已经收到过一次Insets值了, 后面收到的则忽略
            return windowInsets
        }

        insets.apply {
            left = windowInsets.systemWindowInsetLeft
            top = windowInsets.systemWindowInsetTop
            right = windowInsets.systemWindowInsetRight
            bottom = windowInsets.systemWindowInsetBottom
        }

        if (CoroutineHelper.isLoggable(1)) DebugLogger.d(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 52) + insets +
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 119) + hashCode() +
                StringDecoder.o0oOOoOO(byteArrayOf(), 248) + windowInsets.isConsumed
        )

        // For example, a top of 72 against a measured height of 0 re-measures the view to 72
        // pixels tall.
        if (insets.top != measuredHeight) {
            requestLayout()
        }

        // The insets are passed on unchanged rather than consumed here.
        return windowInsets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getMode(widthMeasureSpec)
        val h = MeasureSpec.getSize(widthMeasureSpec)

        val childWidth = width
        val childHeight = insets.top

        setMeasuredDimension(childWidth, childHeight)
    }

}
