/*
 * oOOOoOOO<T> is an alias of Sink<T>: the same type under this name.
 */
package app.media.model2

typealias oOOOoOOO<T> = Sink<T>
