package records;

import app.sdk.data.serial.model.base.BaseRecord;
import app.sdk.data.serial.model.media.VideoItem;

/** Two named record reference fields: {@code first} and {@code second}. */
public class Pair2 extends BaseRecord {
    /**
     * Both references start null, and nothing stops them sharing one VideoItem.
     */
    public VideoItem first;
    public VideoItem second;
}
