// Stand-in for the Bytedance DP SDK's internal like button com.bytedance.sdk.dp.core.view.like.DPLikeButton.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.view.View;

public class DPLikeButton extends View {
    public DPLikeButton(Context context) {
        super(context);
    }
}
