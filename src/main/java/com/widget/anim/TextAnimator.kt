/*
 * Replays a typewriter effect on a TextView by animating the length of the shown prefix from zero
 * to the full text.
 */
package com.widget.anim

import android.animation.ValueAnimator
import android.widget.TextView

/** Types a text view's text out letter by letter over [duration] ms, over and over, until [animator] is cancelled. */
class TextAnimator {
    var duration: Long = 1000L

    var animator: ValueAnimator? = null

    fun start(view: TextView) {
        // Ending the previous run first moves it to its end value, so if it was typing this same
        // view, the full text is back before it is read below.
        animator?.end()
        val text = view.text
        animator = ValueAnimator.ofInt(0, text.length).apply {
            duration = this@TextAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            // Each frame shows the first n characters of the text captured at start, with n
            // running from 0 to the length. For example, a 5-letter word shows 0 to 5 letters each
            // second at the default duration.
            addUpdateListener { view.text = text.subSequence(0, it.animatedValue as Int) }
            start()
        }
    }
}
