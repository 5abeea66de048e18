// Stand-in for the DP content SDK's round image view: a plain image view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPCircleImage extends ImageView {
    public DPCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
