package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable(
    @JvmField val marqueeView: MarqueeView, @JvmField val inAnimationRes: Int,
    @JvmField val outAnimationRes: Int
) : Runnable {
    override fun run() {
        // 重置ViewAnimator
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // 至少需要一项
        val items = marqueeView.items
        if (items.isNullOrEmpty()) {
            throw RuntimeException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 199))
        }
        marqueeView.currentIndex = 0
        marqueeView.addView(marqueeView.createView(marqueeView.items[marqueeView.currentIndex]))
        if (marqueeView.items.size > 1) {
            val inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimationRes)
            // 开启自定义时长时覆盖动画时长
            if (marqueeView.animationEnabled) {
                inAnimation.duration = marqueeView.duration.toLong()
            }
            marqueeView.setInAnimation(inAnimation)
            val outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimationRes)
            if (marqueeView.animationEnabled) {
                outAnimation.duration = marqueeView.duration.toLong()
            }
            marqueeView.setOutAnimation(outAnimation)
            marqueeView.startFlipping()
        }
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
