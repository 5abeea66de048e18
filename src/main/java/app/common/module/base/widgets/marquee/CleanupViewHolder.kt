/*
 * Contract for marquee items: each implementer returns the text the marquee scrolls.
 */
package app.common.module.base.widgets.marquee

/** An item a marquee can show: it gives the text to scroll. */
interface CleanupViewHolder {
    fun marqueeText(): CharSequence
}
