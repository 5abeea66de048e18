// Stand-in for the DP content SDK's ad slot info (its index and code id).
package app.dp.core.impl.module.ad;

public class AdInfo {
    public int index;
    public String adId;

    public AdInfo(int index, String adId) {
        this.index = index;
        this.adId = adId;
    }
}
