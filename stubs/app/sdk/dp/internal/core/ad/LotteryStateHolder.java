// Stand-in for the DP content SDK's ad load request params (the ad code id).
package app.sdk.dp.internal.core.ad;

public class LotteryStateHolder {
    public String value;
}
