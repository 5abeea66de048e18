/*
 * Text view that hands attach, detach and base text size to a BottomBannerView built around
 * itself, and bolds its text while selected.
 */
package app.news.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lib.ui.widget.text.BottomBannerView

class NewsTextView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val configHolder = BottomBannerView(this, context, null, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout preview, so the helper is only attached on a device.
        if (isInEditMode) return

        configHolder.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return

        configHolder.detach()
    }

    fun setBaseTextSize(baseSize: Float) {
        configHolder.setBaseTextSize(baseSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            setTypeface(getTypeface(), Typeface.BOLD)
        } else {
            // Typeface.create with NORMAL derives a non-bold face from the current, possibly bold
            // one, undoing the selected state.
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL))
        }
    }

}
