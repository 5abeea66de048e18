package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Holds a {@code boolean} flag and a {@code long} timeout. */
public class Timing extends BaseRecord {
    public boolean ready;
    /**
     * Until set, ready is false and timeout is 0L.
     */
    public long timeout;
}
