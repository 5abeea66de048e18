// Stand-in for the DP content SDK's drag-down panel of the comment page: a plain frame keeping its close listener.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    public o0oOOoOO listener;

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(o0oOOoOO listener) {
        this.listener = listener;
    }

    /** Called when the panel is dragged away. */
    public interface o0oOOoOO {
        void a();
    }
}
