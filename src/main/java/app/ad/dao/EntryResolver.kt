/*
 * Resolves a string to an ItemRecord, or to null.
 */
package app.ad.dao

import app.autosize.lifecycle.data.model.ItemRecord

interface EntryResolver {
    fun resolve(str: String): ItemRecord?
}
