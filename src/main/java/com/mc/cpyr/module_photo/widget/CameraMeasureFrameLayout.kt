package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

@Suppress("OVERRIDE_DEPRECATION", "KDocMissingDocumentation", "DEPRECATION")
class CameraMeasureFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs)
{
    /** Callback listener for measured events on this layout. */
    interface OnMeasureListener {
        /**
         * Called when this view is measured.
         *
         * @param widthSize the size taken from the width measure spec.
         * @param heightSize the size taken from the height measure spec.
         */
        fun onMeasured(widthSize: Int, heightSize: Int)
    }

    /** The listener of this view. */
    @JvmField
    var measureListener: OnMeasureListener? = null

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val listener = this.measureListener ?: return
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        listener.onMeasured(widthSize, heightSize)
    }

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        this.measureListener = listener
    }
}
