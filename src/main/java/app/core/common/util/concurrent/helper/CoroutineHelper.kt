/*
 * Names app.util.CoroutineHelper as CoroutineHelper in this helper package.
 */
package app.core.common.util.concurrent.helper

typealias CoroutineHelper = app.util.CoroutineHelper
