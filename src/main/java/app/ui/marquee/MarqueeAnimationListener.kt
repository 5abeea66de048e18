/*
 * Watches the marquee's in-animation. The view's started flag stops two starts from overlapping,
 * and each time an animation ends the listener moves the message index on in a loop and adds a
 * view for the next message.
 */
package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(@JvmField val marqueeView: MarqueeView<Any?>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // An animation that starts while the previous one is still marked as started is cancelled.
        if (marqueeView.started) {
            animation.cancel()
        }
        marqueeView.started = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // 计算下个View的索引
        marqueeView.index++
        if (marqueeView.index >= marqueeView.messages.size) {
            marqueeView.index = 0
        }
        val nextView: View = marqueeView.createTextView(marqueeView.messages[marqueeView.index])!!
        // 添加下一个View
        if (nextView.parent == null) {
            marqueeView.addView(nextView)
        }
        marqueeView.started = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
