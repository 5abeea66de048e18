// Stand-in for the DP content SDK's tap listener of one draw-video item.
package app.sdk.content.core.feature.draw;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class HolderTapListener implements DPLikeAnimLayout.o0oOOoOO {
    public final DrawVideoHolder holder;
    public final View itemView;

    public HolderTapListener(DrawVideoHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }
}
