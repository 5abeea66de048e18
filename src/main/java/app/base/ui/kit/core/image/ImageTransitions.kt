package app.base.ui.kit.core.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * 图片加载的过渡效果
 */
object ImageTransitions {
    /** 默认淡入 */
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
