// Stand-in for the Pangle DP content SDK's live card widget params.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public String mScene = "";
}
