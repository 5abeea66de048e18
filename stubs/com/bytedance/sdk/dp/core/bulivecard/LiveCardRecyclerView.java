// Stand-in for the Bytedance DP SDK's internal live card list com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    public boolean needsInit = true;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInit(boolean init) {
        needsInit = init;
    }

    public boolean isVisible(View child) {
        return child != null && child.getLocalVisibleRect(new Rect());
    }

    public void scrollToCard(int position) {
        if (position >= 0) {
            scrollToPosition(position);
        }
    }
}
