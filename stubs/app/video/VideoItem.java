// Stand-in for the DP content SDK's feed item that the draw comment panel is opened for (its group id).
package app.video;

public class VideoItem {
    public long gid;
}
