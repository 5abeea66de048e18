// Stand-in for the Pangle DP content SDK's video single-card widget params.
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public String mScene = "";
    public String mComponentPosition = "";
    public IDPVideoSingleCardListener mListener;
}
