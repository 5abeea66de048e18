// Stand-in for the Bytedance DP SDK's grid-widget params com.bytedance.sdk.dp.DPWidgetGridParams.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    public int mCardStyle = 1;
}
