/*
 * Reads a record's folder path straight from its token field, which may be null.
 */
package app.storage.records

import app.autosize.lifecycle.data.model.RecordData

object RecordPathResolver {

    /** Path of the record's folder, relative to the external storage root. */
    fun resolveLabel(record: RecordData): String? = record.token
}
