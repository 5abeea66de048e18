/*
 * Fetches, saves or lists page records; the first two take a list of strings.
 */
package app.ad.dao

import app.autosize.lifecycle.data.model.RecordData

interface PageService {
    fun fetchPages(list: List<String>): List<RecordData>

    fun savePages(list: List<String>): List<RecordData>

    fun loadAll(): List<RecordData>
}
