/*
 * Same app.util.CoroutineHelper as the other aliases, visible in this package.
 */
package app.support.runtime.common.internal.helpers

typealias CoroutineHelper = app.util.CoroutineHelper
