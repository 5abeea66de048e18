/*
 * Names app.util.CoroutineHelper in this package for callers here.
 */
package appsdk.util.lang.lazy.core.holder

typealias CoroutineHelper = app.util.CoroutineHelper
