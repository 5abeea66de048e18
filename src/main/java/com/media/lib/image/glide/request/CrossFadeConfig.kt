/*
 * Exposes the shared default cross-fade factory as a static field for Java callers.
 */
package com.media.lib.image.glide.request

import app.base.ui.kit.core.image.ImageTransitions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** 图片淡入配置 */
object CrossFadeConfig {
    @JvmField
    val FACTORY: DrawableCrossFadeFactory = ImageTransitions.DEFAULT
}
