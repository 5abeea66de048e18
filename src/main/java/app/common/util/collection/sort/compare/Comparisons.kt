/*
 * compareValues defers to Kotlin's, which orders null before any non-null value.
 */
package app.common.util.collection.sort.compare

object Comparisons {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
