/*
 * Built with a time and an index; pageCount starts null and the constructor never sets it.
 */
package app.dao.impl

/** One stored page row: its row id ([pageCount], set by the database), time and index. */
class PageKey(@JvmField val timestamp: Long, @JvmField val index: Int) {
    @JvmField
    var pageCount: Int? = null
}
