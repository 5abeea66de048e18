package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Wraps a single {@code int} field. */
public class IntValue extends BaseRecord {
    public int value;

    /**
     * This is the only constructor, so every caller must supply an initial value.
     */
    public IntValue(int value) {
        this.value = value;
    }
}
