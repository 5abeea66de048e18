/*
 * Names support.util.function.consumer.ItemConsumer<T> here, keeping its type parameter.
 */
package base.common.util.function

typealias ItemConsumer<T> = support.util.function.consumer.ItemConsumer<T>
