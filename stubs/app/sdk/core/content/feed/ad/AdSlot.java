// Stand-in for the DP content SDK's ad slot of a feed widget (its code id).
package app.sdk.core.content.feed.ad;

public class AdSlot {
    public String codeId;
}
