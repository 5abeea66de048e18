/*
 * Exposes app.util.CoroutineHelper in core.helper under the same name.
 */
package core.helper

typealias CoroutineHelper = app.util.CoroutineHelper
