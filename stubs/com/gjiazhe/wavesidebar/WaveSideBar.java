// Stand-in for gjiazhe's WaveSideBar (com.gjiazhe:wavesidebar, not served): an index bar whose touch picks the item at that height.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    /**
     * Draws the letters in even rows with no wave bulge or selected highlight, unlike the library
     * view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float row = (float) getHeight() / Math.max(1, indexItems.length);
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], getWidth() / 2f, row * (i + 0.5f) + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0 || getHeight() == 0) {
            return false;
        }
        int index = (int) (event.getY() * indexItems.length / getHeight());
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        if (listener != null && event.getActionMasked() != MotionEvent.ACTION_UP) {
            listener.onSelectIndexItem(indexItems[index]);
        }
        return true;
    }
}
