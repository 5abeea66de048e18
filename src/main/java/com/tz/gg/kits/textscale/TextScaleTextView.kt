/*
 * Gives a text view the same scale wiring as the button, plus the usual constructor overloads. The
 * TextScaler gets the given style attribute, its listener is bound on attach and unregistered on
 * detach, and each of those events also writes a debug log.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.player.viewmodel.PlayerViewModel
import app.common.base.kit.log.Logger
import app.textscale.TextScaler
import oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO as StringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val scaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.debug(StringDecoder.o0oOOoOO(byteArrayOf(), 202), StringDecoder.o0oOOoOO(byteArrayOf(), 193))
        if (!isInEditMode) {
            scaler.bindScaleListener()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.debug(StringDecoder.o0oOOoOO(byteArrayOf(), 30), StringDecoder.o0oOOoOO(byteArrayOf(), 99))
        if (!isInEditMode) {
            PlayerViewModel.instance().textScale().removeListener(scaler.scaleListener)
        }
    }

    /**
     * Stores the base size in sp and applies it right away multiplied by the current scale; for
     * example, base 14 with scale 1.5 gives 21sp.
     */
    fun setBaseTextSize(textSize: Float) {
        scaler.baseTextSize = textSize
        scaler.textUnit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scaler.scale)
    }
}
