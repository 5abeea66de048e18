// Stand-in for the DP content SDK's draw-video feed item.
package app.draw.model;

public class VideoItem {
    public String categoryServer;
    public long groupId;
    public long itemId;
    public int groupSource;
    public LabelInfo labelInfo;
}
