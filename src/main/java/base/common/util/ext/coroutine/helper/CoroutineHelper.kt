/*
 * Names app.util.CoroutineHelper in this package for callers here.
 */
package base.common.util.ext.coroutine.helper

typealias CoroutineHelper = app.util.CoroutineHelper
