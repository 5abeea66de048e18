/*
 * The helpers package's CoroutineHelper is the app.util type itself.
 */
package app.coroutine.helpers

typealias CoroutineHelper = app.util.CoroutineHelper
