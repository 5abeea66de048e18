/*
 * Alias of app.util.CoroutineHelper in this delegate helper package.
 */
package app.common.util.lang.delegate.helper

typealias CoroutineHelper = app.util.CoroutineHelper
