/*
 * Three-argument function returning R. It is not a fun interface, so Kotlin callers need an object
 * expression rather than a lambda.
 */
package app.media.model2

interface TriFunction<A, B, C, R> {
    fun applyTriple(a: A, b: B, c: C): R
}
