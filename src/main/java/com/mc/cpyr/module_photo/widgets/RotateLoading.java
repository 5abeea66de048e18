/*
 * Draws a loading indicator made of two opposite arcs, each with an offset shadow copy, and
 * animates it by redrawing itself. XML attributes set the color, stroke width, shadow offset,
 * visibility and start angles. onSizeChanged builds the arc and shadow rectangles and resets the
 * sweep. Each onDraw paints one frame, advances the angles and sweep, and calls invalidate to
 * request the next frame.
 */
package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res.values.attrs.StyleableIds;

import support.strings.StringDecoder;

public class RotateLoading extends View {

    public int loadingColor = Color.WHITE;
    public int loadingWidth = dpToPx(6);

    /**
     * These are null until onSizeChanged runs, and onDraw relies on them being set.
     */
    public RectF arcRect, shadowRect;

    public int shadowOffset = dpToPx(2);

    public boolean loadingVisible = true;

    /**
     * Arc length in degrees, kept between 10 and 160 by onDraw and reset to 10 on every size
     * change.
     */
    public float sweepAngle;

    public Paint paint = new Paint();

    public int topDegree = 10;
    public int bottomDegree = 190;

    public boolean increasing = true;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Each attribute falls back to the field's current value, so the defaults above apply when
        // the XML omits it.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.RotateLoading);
        loadingColor = a.getColor(StyleableIds.RotateLoading_loading_color, loadingColor);
        loadingWidth = (int) a.getDimension(StyleableIds.RotateLoading_loading_width, loadingWidth);
        shadowOffset = (int) a.getDimension(StyleableIds.RotateLoading_shadow_offset, shadowOffset);
        loadingVisible = a.getBoolean(StyleableIds.RotateLoading_loading_visible, loadingVisible);
        topDegree = a.getInt(StyleableIds.RotateLoading_loading_top_degree, topDegree);
        bottomDegree = a.getInt(StyleableIds.RotateLoading_loading_bottom_degree, bottomDegree);

        a.recycle();

        paint.setColor(loadingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(loadingWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Sets the loading color; it is used from the next draw on.
     *
     * @param color new color value
     */
    public void setColor(int color) {
        loadingColor = color;
    }

    /**
     * Sets the shadow offset; it is applied at the next size change.
     *
     * @param shadowOffset new shadow offset in dp
     */
    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = dpToPx(shadowOffset);
    }

    /**
     * Sets the loading width.
     *
     * @param width loading width in dp
     */
    public void setWidth(int width) {
        this.loadingWidth = dpToPx(width);
        // The paint changes at once, but the rectangle inset derived from loadingWidth is only
        // recomputed at the next size change.
        paint.setStrokeWidth(loadingWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning before any invalidate call stops further frames while the indicator is hidden.
        if (!loadingVisible) {
            return;
        }
        // The shadow color comes from a decoded string parsed as a color, and the shadow is drawn
        // first so it sits under the arcs.
        paint.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 134)));
        canvas.drawArc(shadowRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(shadowRect, bottomDegree, sweepAngle, false, paint);

        paint.setColor(loadingColor);
        canvas.drawArc(arcRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(arcRect, bottomDegree, sweepAngle, false, paint);

        topDegree += 10;
        bottomDegree += 10;
        // Wrapping by subtraction keeps 360 as it is and turns 370 into 10.
        if (topDegree > 360) {
            topDegree -= 360;
        }
        if (bottomDegree > 360) {
            bottomDegree -= 360;
        }
        // Grow the arcs up to 160 degrees, then shrink them back to 10, flipping direction at each end
        if (increasing) {
            // Growing by 2.5 from 10 reaches 160 in 60 frames, and shrinking by 5 comes back in
            // 30.
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }
        // Steps of 2.5 and 5 are exact in float, so these checks hit the endpoints. If a reset to
        // 10 happens while shrinking, nothing changes in the block above and this check flips it
        // back to growing.
        if (sweepAngle == 160 || sweepAngle == 10) {
            increasing = !increasing;
            invalidate();
        }


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepAngle = 10;
        // The box is inset by twice the stroke width: with w = h = 100 and a 6 px stroke the arc
        // box spans 12 to 88, and a 2 px offset moves the shadow box to 14 to 90.
        arcRect = new RectF(loadingWidth * 2, loadingWidth * 2, w - loadingWidth * 2, h - loadingWidth * 2);
        shadowRect = new RectF(loadingWidth * 2 + shadowOffset, loadingWidth * 2 + shadowOffset, w - loadingWidth * 2
                + shadowOffset, h - loadingWidth * 2 + shadowOffset);
    }


}
