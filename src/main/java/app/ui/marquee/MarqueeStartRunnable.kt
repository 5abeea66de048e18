/*
 * Resets a marquee view and starts it from its first message. It clears the children and the
 * animation, then adds a view for message 0. When there is more than one message, it loads the in
 * and out animations, may override their duration, and starts flipping. The in-animation then gets
 * a MarqueeAnimationListener, which adds a view for each following message.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable(
    @JvmField val marqueeView: MarqueeView<Any?>, @JvmField val inAnimationRes: Int,
    @JvmField val outAnimationRes: Int
) : Runnable {
    override fun run() {
        // 重置ViewAnimator
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // 至少需要一项
        val items = marqueeView.messages
        if (items.isNullOrEmpty()) {
            // A null or empty message list throws here, after the view has already been cleared.
            throw RuntimeException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 199))
        }
        marqueeView.index = 0
        marqueeView.addView(marqueeView.createTextView(marqueeView.messages[marqueeView.index]))
        // A single message is shown without animations or flipping.
        if (marqueeView.messages.size > 1) {
            val inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimationRes)
            // 开启自定义时长时覆盖动画时长
            if (marqueeView.flag) {
                inAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.setInAnimation(inAnimation)
            val outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimationRes)
            if (marqueeView.flag) {
                outAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.setOutAnimation(outAnimation)
            marqueeView.startFlipping()
        }
        // The listener is attached after flipping has started. With a single message, this run
        // sets no in-animation, so one exists here only if it was set earlier.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
