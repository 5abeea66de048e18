/*
 * Supplies a fresh insertion-ordered LinkedHashMap for the registry's lazy handler map.
 */
package app.dispatch.handlers

object LinkedMapSupplier : () -> MutableMap<Int, CleanupViewHolder> {
    override fun invoke(): MutableMap<Int, CleanupViewHolder> = LinkedHashMap()
}
