// Stand-in for the DP content SDK's swipe-back layout: a plain frame keeping its content view, gesture flag and listener.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPSwipeBackLayout extends FrameLayout {
    public boolean gestureEnabled = true;
    public View contentView;
    public O0OoO0o listener;

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setEnableShadow(boolean enable) {
    }

    /** Sets the swipe listener. */
    public void oO000oo0(O0OoO0o listener) {
        this.listener = listener;
    }

    /** Swipe listener: a() when swiped out, a(int) state, b() edge touch, o0oOOoOO(int, float) scroll. */
    public interface O0OoO0o {
        void a();

        void a(int state);

        void b();

        void o0oOOoOO(int edge, float ratio);
    }
}
