/*
 * Exposes app.util.CoroutineHelper in this delegate package under the same name.
 */
package core.common.util.async.support.delegate

typealias CoroutineHelper = app.util.CoroutineHelper
