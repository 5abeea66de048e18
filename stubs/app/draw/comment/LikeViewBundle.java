// Stand-in for the DP content SDK's draw-video item view holder (its bound item and logger).
package app.draw.comment;

import app.draw.model.VideoItem;

public class LikeViewBundle {
    public VideoItem videoItem;
    public DrawLogger logger = new DrawLogger();

    public boolean isBound() {
        return videoItem != null;
    }
}
