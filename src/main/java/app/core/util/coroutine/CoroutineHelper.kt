/*
 * Another package path that resolves to the single app.util.CoroutineHelper type.
 */
package app.core.util.coroutine

typealias CoroutineHelper = app.util.CoroutineHelper
