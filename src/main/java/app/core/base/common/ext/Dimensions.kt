package app.core.base.common.ext

import app.mine.detail.adapter.dp as pixels

/** This many dp in pixels of the screen. */
val Int.dp: Int
    get() = this.pixels
