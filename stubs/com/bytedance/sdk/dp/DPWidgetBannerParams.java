// Stand-in for the Bytedance DP SDK's banner-widget params com.bytedance.sdk.dp.DPWidgetBannerParams.
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams {
    public String mScene = "";
    public String mComponentPosition = "";
    public IDPBannerListener mListener;
    public IDPAdListener mAdListener;
}
