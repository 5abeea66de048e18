/*
 * Keeps a button's text size in step with a shared app-wide scale. A TextScaler holds the base
 * size, unit and current scale. The view binds the scaler's listener on attach and removes it from
 * the PlayerViewModel text scale on detach.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.player.viewmodel.PlayerViewModel
import app.textscale.TextScaler

class TextScaleButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0) {

    val scaler = TextScaler(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in layout editor previews, so no listener is bound or removed there.
        if (!isInEditMode) {
            scaler.bindScaleListener()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            PlayerViewModel.instance().textScale().removeListener(scaler.scaleListener)
        }
    }

    /**
     * The new base size is also written to the scaler, so later scale changes rescale from it
     * rather than from the old size.
     */
    fun setBaseTextSize(textSize: Float) {
        scaler.baseTextSize = textSize
        scaler.textUnit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scaler.scale)
    }
}
