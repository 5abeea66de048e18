/*
 * Orders pairs by their first string with String.compareTo and places null pairs after all others,
 * so ("a",…) comes before ("b",…), which comes before null.
 */
package api.interceptor

class PairKeyComparator : java.util.Comparator<Pair<String, String>?> {
    override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
        return when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    }
}
