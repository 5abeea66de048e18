package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Wraps a single {@code String} field. */
public final class StringValue extends BaseRecord {
    /**
     * Text stays null until assigned, and the final class cannot be subclassed.
     */
    public String text;
}
