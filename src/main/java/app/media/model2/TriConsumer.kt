/*
 * Fun interface that takes three values and returns nothing; lambdas convert to it.
 */
package app.media.model2

fun interface TriConsumer<A, B, C> {
    fun accept(first: A, second: B, third: C)
}
