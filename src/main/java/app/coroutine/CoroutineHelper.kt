/*
 * Resolves app.coroutine.CoroutineHelper to app.util.CoroutineHelper; both names are one type.
 */
package app.coroutine

typealias CoroutineHelper = app.util.CoroutineHelper
