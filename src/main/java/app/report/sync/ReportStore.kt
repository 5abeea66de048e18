/*
 * One process-wide LiveData of untyped values, which starts out holding emptyData rather than
 * null.
 */
package app.report.sync

import androidx.lifecycle.MutableLiveData
import app.config.online.ReportEvent

/** The latest remote report config; [emptyData] until one arrives. */
object ReportStore {
    @JvmField
    val emptyData = ReportEvent()

    @JvmField
    val data = MutableLiveData<Any>(emptyData)
}
