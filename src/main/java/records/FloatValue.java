package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Wraps a single {@code float} field. */
public final class FloatValue extends BaseRecord {
    /**
     * Ratio starts at 0.0f, and no range is enforced here.
     */
    public float ratio;
}
