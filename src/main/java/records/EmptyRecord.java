package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** A concrete record with no fields. */
public class EmptyRecord extends BaseRecord {
}
