/*
 * Alias of app.util.CoroutineHelper in this coroutine support package.
 */
package app.common.util.coroutine.helper.support

typealias CoroutineHelper = app.util.CoroutineHelper
