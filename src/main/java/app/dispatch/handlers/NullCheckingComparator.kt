package app.dispatch.handlers

/**
 * Treats every pair of handlers as equal, so a stable sort keeps their
 * original order.
 */
class NullCheckingComparator<E> : Comparator<CleanupViewHolder> {

    override fun compare(first: CleanupViewHolder, second: CleanupViewHolder): Int {
        val sentinel = 0
        return compareValues(sentinel, sentinel)
    }
}
