// Stand-in for the Bytedance DP SDK's internal like-animation layout com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout (with its pool of heart views).
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class DPLikeAnimLayout extends FrameLayout {
    public final List<ImageView> oOOOOoo0_4 = new ArrayList<>();

    public DPLikeAnimLayout(Context context) {
        super(context);
    }

    /** Listener of the layout's taps. */
    public interface o0oOOoOO {
    }
}
