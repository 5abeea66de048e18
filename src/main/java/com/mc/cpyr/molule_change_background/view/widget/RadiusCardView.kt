/*
 * A CardView that clips its own drawing to a rounded rectangle whose four corners each get their
 * own radius from XML attributes. The radii are read once when the view is built. On every draw
 * pass, onDraw rebuilds a path from the current drawing rectangle, clips the canvas to it, and
 * only then lets CardView draw inside that clip.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import core.app.module.resources.R

/**
 * @ClassName RadiusCardView
 * @Description:
 *          圆角CardView
 */
class RadiusCardView(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float
    private val path: Path = Path()

    /**
     * Any radius attribute left out of the XML defaults to 0, which gives a square corner. The
     * typed array is recycled once all four values are read.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        array.recycle()
    }

    /**
     * getDrawingRect includes the scroll offsets, so the rectangle lines up with the coordinates
     * of the canvas that onDraw receives.
     */
    fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        val rect = getRectF()
        path.reset()
        // The radii go in as x,y pairs clockwise from the top-left corner, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(rect, floatArrayOf(topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius), Path.Direction.CW
        )
        // The clip must be set before super.onDraw so that the card's content is cut to the
        // rounded shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
