/*
 * Keeps its first child at a fixed design size and scales it to fit the available width when
 * shouldScale holds. Otherwise it acts as a plain FrameLayout. onMeasure computes scale and stores
 * it in the field that onLayout applies, so a measure pass must come before layout for the scale
 * to be current. The measured height follows the width by the same ratio.
 */
package app.ui.widget

import android.widget.FrameLayout
import android.content.Context
import codec.strings.StringDecoder

class ScaleLayout @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0)  {

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 217)
        }
    }

    @JvmField
    var mode = 0
    @JvmField
    var designHeight = 0
    @JvmField
    var designWidth = 0
    @JvmField
    var scale = 1f

    /**
     * The positive sizes keep onMeasure from dividing by a zero designWidth.
     */
    fun shouldScale(): Boolean {
        return mode == 4
                && designWidth > 0
                && designHeight > 0
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (shouldScale()) {
            val child = getChildAt(0)
            if (child != null) {

                val parentWidth = r - l
                val parentHeight = b - t
                val scaleContentWidth = parentWidth - this.paddingStart - this.paddingEnd
                val scaleContentHeight = parentHeight - this.paddingTop - this.paddingBottom

                // The child box stays at design size, centred on the content area. Scaling uses
                // the view's default centre pivot, so the shrunken child fills the content area.
                // Example: content 540 wide, design 1080 gives xOffset 270, box from -270 to 810,
                // and scale 0.5 draws it over 0 to 540. Odd differences lose one pixel to integer
                // division.
                val xOffset = (designWidth - scaleContentWidth) / 2
                val yOffset = (designHeight - scaleContentHeight) / 2

                val left = -xOffset + this.paddingStart
                val right = parentWidth + xOffset - this.paddingEnd
                val top = -yOffset + this.paddingTop
                val bottom = parentHeight + yOffset - this.paddingBottom

                child.scaleX = scale
                child.scaleY = scale
                child.layout(left, top, right, bottom)
            }
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shouldScale()) {
            val child = getChildAt(0)
            if (child != null) {
                // the child keeps its design size and is scaled to the available width
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val parentContentWidth = width - this.paddingStart - this.paddingEnd
                // Example: width 720, no padding, design 1080x1920 gives a scale of about 0.667
                // and a measured height of 1280.
                scale = parentContentWidth.toFloat() / designWidth.toFloat()

                val scaleHeight = (designHeight * scale).toInt()
                val height = scaleHeight + this.paddingTop + this.paddingBottom
                setMeasuredDimension(width, height)

                child.measure(
                    MeasureSpec.makeMeasureSpec(designWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(designHeight, MeasureSpec.EXACTLY)
                )

            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
