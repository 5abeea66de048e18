// Stand-in for the DP content SDK's draw-ad side bar (avatar, music disc, marquee): a plain frame holding an avatar and a music image.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DPDrawAdCommLayout extends FrameLayout {
    private final DPCircleImage avatarView;
    private final ImageView musicImgView;
    public boolean marqueeVisible;
    public int bottomOffset;
    public Object clickDrawListener;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new DPCircleImage(context, null);
        musicImgView = new ImageView(context);
        addView(avatarView);
        addView(musicImgView);
    }

    /** Resets the bar (music disc stopped). */
    public void O0OoO0o() {
        marqueeVisible = false;
    }

    /** Refreshes the bar (music disc turning). */
    public void o0oOOoOO() {
        marqueeVisible = true;
    }

    /** Sets the bar's bottom offset. */
    public void oO000oo0(int offset) {
        bottomOffset = offset;
    }

    public void setMarqueeVisible(boolean visible) {
        marqueeVisible = visible;
    }

    public void setClickDrawListener(Object listener) {
        clickDrawListener = listener;
    }

    public DPCircleImage getAvatarView() {
        return avatarView;
    }

    public ImageView getMusicImgView() {
        return musicImgView;
    }
}
