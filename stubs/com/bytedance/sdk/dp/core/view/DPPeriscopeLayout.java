// Stand-in for the Bytedance DP SDK's internal floating-notes layout com.bytedance.sdk.dp.core.view.DPPeriscopeLayout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

public class DPPeriscopeLayout extends RelativeLayout {
    public final Handler o0o0Oo = new Handler(Looper.getMainLooper());
    public final Runnable OoooO = new Runnable() {
        @Override
        public void run() {
        }
    };

    public DPPeriscopeLayout(Context context) {
        super(context);
    }

    /** Stops the animation of one floating child. */
    public void o0oOOoOO(View child) {
        child.clearAnimation();
    }
}
