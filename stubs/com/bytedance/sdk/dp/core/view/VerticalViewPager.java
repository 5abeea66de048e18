// Stand-in for the DP content SDK's vertical pager of the draw page: it keeps the current page of its adapter.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    private Adapter adapter;
    private int currentItem;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Sets the current page (smooth scroll or not). */
    public void o000o000(int item, boolean smoothScroll) {
        currentItem = item;
    }

    public abstract static class Adapter {
        /** The page count. */
        public abstract int oOOOoOOO();
    }
}
