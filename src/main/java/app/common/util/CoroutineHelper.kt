/*
 * Alias of app.util.CoroutineHelper in app.common.util.
 */
package app.common.util

typealias CoroutineHelper = app.util.CoroutineHelper
