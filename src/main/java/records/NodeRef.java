package records;

import app.sdk.data.serial.model.base.BaseRecord;
import app.sdk.data.serial.model.media.VideoItem;

/** Stores a reference to a {@link VideoItem} record. */
public final class NodeRef extends BaseRecord {
    /**
     * Target is null until set, and nothing here checks it.
     */
    public VideoItem target;
}
