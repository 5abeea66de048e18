/*
 * Holds three mutable strings, each defaulting to empty, compared by value.
 */
package app.ad.host

data class StringTriple(
    var first: String = "",
    var second: String = "",
    var third: String = ""
)
