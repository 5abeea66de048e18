/*
 * Generic alias: LambdaObserver<T> is the same type as ProgressObserver<T>.
 */
package app.ui.common

typealias LambdaObserver<T> = ProgressObserver<T>
