// Stand-in for the Bytedance DP SDK's internal marquee text view com.bytedance.sdk.dp.core.view.DPMarqueeView.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.View;

public class DPMarqueeView extends View {
    /** Scroll state: 0 scrolling, 1 paused. */
    public int ooO0oO0o;

    public DPMarqueeView(Context context) {
        super(context);
    }

    /** Starts scrolling. */
    public void o0oOOoOO() {
        ooO0oO0o = 0;
        postInvalidate();
    }
}
