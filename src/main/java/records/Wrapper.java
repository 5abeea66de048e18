package records;

import app.sdk.data.serial.model.base.BaseRecord;
import app.sdk.data.serial.model.media.VideoItem;

/** Record that holds a reference to a {@link VideoItem} record. */
public class Wrapper extends BaseRecord {
    public VideoItem item;

    /**
     * The no-argument form leaves item null; the other form stores whatever reference it receives,
     * null included.
     */
    public Wrapper() {}

    public Wrapper(VideoItem item) {
        this.item = item;
    }
}
