/*
 * Creates a new LottieOverlay on each call, serving as stateLazy's initializer.
 */
package com.mc.cpyr.module_phrase.ui

import app.ui.common.LottieOverlay

/**
 * 惰性创建 LottieOverlay
 */
object PhraseStateFactory : () -> LottieOverlay {
    override operator fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
