/*
 * Names app.util.result.Tagged<T> ResultData<T> in this package.
 */
package base.data

typealias ResultData<T> = app.util.result.Tagged<T>
