/*
 * Holds a single mutable integer result, which defaults to zero.
 */
package app.mine.model

data class IntResult(
    var result: Int = 0
)
