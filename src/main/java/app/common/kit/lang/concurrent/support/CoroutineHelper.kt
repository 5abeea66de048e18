/*
 * Alias of app.util.CoroutineHelper in this concurrency support package.
 */
package app.common.kit.lang.concurrent.support

typealias CoroutineHelper = app.util.CoroutineHelper
