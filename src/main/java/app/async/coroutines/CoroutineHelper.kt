/*
 * Re-exports app.util.CoroutineHelper under the coroutines package.
 */
package app.async.coroutines

typealias CoroutineHelper = app.util.CoroutineHelper
