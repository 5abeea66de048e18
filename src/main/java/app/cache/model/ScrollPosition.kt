/*
 * Records a scroll position, an offset and the time it was captured in epoch milliseconds, all
 * mutable; data class equality compares all three.
 */
package app.cache.model

data class ScrollPosition(
    var position: Int = 0,
    var offset: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Labels position, offset and timestamp in that order, then a helper produces the returned
     * string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 88))
            .append(position)
            .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 139)).append(offset)
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 182))
            .append(timestamp)
        return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.OoO00(byteArrayOf(-3), 212, builder)
    }
}
