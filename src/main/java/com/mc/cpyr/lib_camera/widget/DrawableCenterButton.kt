/*
 * Button that draws its left icon, or its right icon if there is no left one, centered together
 * with its text.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * 图标居中Button
 */
class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * 绘制时控制文字绘制的范围
     */
    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            var image = drawables[0] //drawableLeft
            if (image == null) {
                image = drawables[2] //drawableRight
            }
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = image!!.intrinsicWidth
            // The right padding equals the width left over after the text, icon and gap, which
            // pushes the content to the left edge. For example, width 200, text 60, icon 24 and
            // gap 16 give a padding of 100.
            val startPos = (width - (textWidth + drawableWidth + drawablePadding)).toInt()
            setPadding(0, 0, startPos, 0)
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            val centerStartPos = ((width - bodyWidth) / 2).toFloat()
            // Shifting the canvas by half the spare width centers the content: (200 - 100) / 2 =
            // 50.
            canvas?.translate(centerStartPos, 0f)
        }
        super.onDraw(canvas)
    }

}
