// Stand-in for the Bytedance DP SDK's banner-widget params com.bytedance.sdk.dp.DPWidgetBannerParams.
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams {
}
