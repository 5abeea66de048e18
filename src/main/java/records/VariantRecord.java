package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** A subclass of {@link BaseRecord} without fields of its own. */
public class VariantRecord extends BaseRecord {
}
