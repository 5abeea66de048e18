/*
 * A fun interface, so a Kotlin lambda converts directly into a Mapper.
 */
package app.media.model2

/** Maps a value to a result; used as an ad-item filter. */
fun interface Mapper<T, R> {
    fun apply(t: T): R
}
