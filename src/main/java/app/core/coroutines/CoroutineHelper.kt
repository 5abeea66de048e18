/*
 * Names app.util.CoroutineHelper as CoroutineHelper in app.core.coroutines.
 */
package app.core.coroutines

typealias CoroutineHelper = app.util.CoroutineHelper
