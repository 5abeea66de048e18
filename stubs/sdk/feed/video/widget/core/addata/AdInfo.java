// Stand-in for the feed-video SDK's ad placement info AdInfo.
package sdk.feed.video.widget.core.addata;

public class AdInfo {
    public String codeId;
    public int width;
    public int height;
}
