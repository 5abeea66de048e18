// Stand-in for the Bytedance DP SDK's internal spinning music-disc layout com.bytedance.sdk.dp.core.view.DPMusicLayout.
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;

public class DPMusicLayout extends FrameLayout {
    public ObjectAnimator oOOo0o0o;
    public DPPeriscopeLayout O0O0;

    public DPMusicLayout(Context context) {
        super(context);
    }

    /** Starts (or resumes) the disc animation. */
    public void o0oOOoOO() {
        if (oOOo0o0o != null) {
            if (oOOo0o0o.isPaused()) {
                oOOo0o0o.resume();
            } else if (!oOOo0o0o.isStarted()) {
                oOOo0o0o.start();
            }
        }
    }
}
