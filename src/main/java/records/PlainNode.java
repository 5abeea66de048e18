package records;

import app.sdk.data.serial.model.base.BaseRecord;

/** Plain node with no fields of its own. */
public class PlainNode extends BaseRecord {
}
