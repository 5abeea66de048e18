// Stand-in for the DP content SDK's loading spinner: a plain progress bar.
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DPDmtLoadingLayout extends ProgressBar {
    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
