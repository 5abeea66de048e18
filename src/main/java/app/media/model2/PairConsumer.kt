/*
 * Single-method interface taking two values; being a fun interface, it accepts lambdas.
 */
package app.media.model2

fun interface PairConsumer<A, B> {
    fun acceptPair(first: A, second: B)
}
