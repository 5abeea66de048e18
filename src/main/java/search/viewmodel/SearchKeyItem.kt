/*
 * Holds the text of one search key, which is mutable and has a default.
 */
package search.viewmodel

class SearchKeyItem(
    @JvmField var text: String = ""
)
