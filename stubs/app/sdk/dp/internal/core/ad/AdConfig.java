// Stand-in for the DP content SDK's ad slot config.
package app.sdk.dp.internal.core.ad;

public class AdConfig {
    public String codeId;
}
