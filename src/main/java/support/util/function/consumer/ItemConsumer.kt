/*
 * A single-method callback that takes one nullable item and can be written as a Kotlin lambda.
 */
package support.util.function.consumer

fun interface ItemConsumer<T> {
    fun accept(item: T?)
}
