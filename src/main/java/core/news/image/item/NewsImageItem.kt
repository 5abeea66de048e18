/*
 * Single-method interface that maps a T to an R.
 */
package core.news.image.item

/** Maps one value to another (a parse step of a request chain). */
interface NewsImageItem<T, R> {
    fun apply(t: T): R
}
