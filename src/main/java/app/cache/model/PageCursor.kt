/*
 * Holds cached-data paging state: a creation time in epoch milliseconds, a page size defaulting to
 * 50, and mutable index, offset and total-page counters that are updated in place.
 */
package app.cache.model

import java.util.Date

data class PageCursor(

    val timestamp: Long = Date().time,
    val pageSize: Int = 50,
    var pageIndex: Int = 0,
    var pageOffset: Int = 0,
    var totalPages: Int = 0,
) {
    /**
     * Appends a label before each of the five fields in declaration order, then a helper turns the
     * builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 115)).append(timestamp)
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 229)).append(pageSize)
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 150)).append(pageIndex)
            .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 179)).append(pageOffset)
            .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 239)).append(totalPages)
        return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 240, builder)
    }
}
