/*
 * sourceOf passes the record to RecordPathResolver.resolveLabel and returns its answer, null
 * included.
 */
package app.media.source

import app.autosize.lifecycle.data.model.RecordData
import app.storage.records.RecordPathResolver

object RecordSources {
    fun sourceOf(record: RecordData): String? = RecordPathResolver.resolveLabel(record)
}
