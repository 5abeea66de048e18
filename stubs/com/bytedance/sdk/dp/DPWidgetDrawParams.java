// Stand-in for the DP content SDK's draw widget params.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public boolean mIsShowGuide = true;
    public int mBottomOffset;
}
