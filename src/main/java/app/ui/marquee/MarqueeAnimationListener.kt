package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(@JvmField val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.animating) {
            animation.cancel()
        }
        marqueeView.animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // 计算下个View的索引
        marqueeView.currentIndex++
        if (marqueeView.currentIndex >= marqueeView.items.size) {
            marqueeView.currentIndex = 0
        }
        val nextView: View = marqueeView.createView(marqueeView.items[marqueeView.currentIndex])
        // 添加下一个View
        if (nextView.parent == null) {
            marqueeView.addView(nextView)
        }
        marqueeView.animating = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
