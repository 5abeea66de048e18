/*
 * Scales a TextView's text size by the PlayerViewModel speed value: init fixes a base size in
 * pixels, and after bindScaleListener each new value sets the size to base times value.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.R
import app.player.viewmodel.PlayerViewModel
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TextScaler(
    val textView: TextView, context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) {

    companion object {
        val TAG = o0oOOoOO.oo0OOoo(
            byteArrayOf(),
            59
        )
    }
    
    var baseTextSize: Float = 1f
    /**
     * 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values from getDimension and textSize.
     */
    var textUnit: Int = 0
    var scale: Float = 1f

    val scaleListener = object : Observer<Float> {
        override fun onChanged(value: Float) {
            scale = value
            // For example, a 20px base and a value of 1.5 give 30px.
            textView.setTextSize(textUnit, baseTextSize * scale)

        }
    }

    init {

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextScale,
            defStyleAttr,
            0
        )
        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0f)
        a.recycle()

        // An unset attribute yields the 0f default, so the view's current size is used instead.
        if (baseTextSize < 1) {
            baseTextSize = textView.textSize
        }

    }

    fun bindScaleListener() {
        ((textView.context as? FragmentActivity) ?: ((textView.context as? ContextWrapper)?.baseContext as? FragmentActivity))?.apply {
            PlayerViewModel.getInstance().speed.observe(this, scaleListener)
        } ?: PlayerViewModel.getInstance().speed.observeForever(scaleListener)
    }
}
