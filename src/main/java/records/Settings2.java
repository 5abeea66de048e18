package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Holds an {@code int} count and a {@code boolean} flag. */
public class Settings2 extends BaseRecord {
    /**
     * With no constructor, count starts at 0 and enabled at false.
     */
    public int count;
    public boolean enabled;
}
