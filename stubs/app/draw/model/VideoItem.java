// Stand-in for the DP content SDK's draw-video feed item.
package app.draw.model;

public class VideoItem {
    public String categoryServer;
    public long groupId;
    public long itemId;
    public int groupSource;
    public LabelInfo labelInfo;
    public PlayResult playResult;
    public boolean fromOutside;
    public boolean playable = true;
    public boolean live;
    public boolean ad;

    public boolean isPlayable() {
        return playable;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isAd() {
        return ad;
    }
}
