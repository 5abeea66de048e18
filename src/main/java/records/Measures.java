package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Holds a {@code boolean} flag, a {@code long} duration and an {@code int} index. */
public class Measures extends BaseRecord {
    public boolean active;
    /**
     * Until assigned, active is false, duration is 0L and index is 0.
     */
    public long duration;
    public int index;
}
