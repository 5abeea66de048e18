/*
 * NEWS_IMAGE_ITEM is the object itself, so logging through it uses this channel's tag.
 */
package app.init.core

import app.logging.core.LogHelper

/** Log channel of the news SDK's init; callers reach it under the part they log for. */
object LogSegment : LogHelper() {
    @JvmField
    val NEWS_IMAGE_ITEM: LogSegment = this

    override fun getTag(): String = tag
}
