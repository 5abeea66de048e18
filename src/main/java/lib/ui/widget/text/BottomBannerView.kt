/*
 * Couples a TextView to the player's text-scale setting through a TextScaler: attach starts
 * listening, detach removes the listener, and setBaseTextSize applies the base size times the
 * current scale.
 */
package lib.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.player.viewmodel.PlayerViewModel
import app.textscale.TextScaler

class BottomBannerView(textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    val scaler = TextScaler(textView, context, attrs, defStyleAttr)

    fun attach() {
        scaler.bindScaleListener()
    }

    fun detach() {
        PlayerViewModel.instance().textScale().removeListener(scaler.scaleListener)
    }

    fun setBaseTextSize(baseSize: Float) {
        scaler.baseTextSize = baseSize
        scaler.textUnit = TypedValue.COMPLEX_UNIT_SP
        // For example, a base of 14 sp at scale 1.5 shows 21 sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSize * scaler.scale)
    }
}
