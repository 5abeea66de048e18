/*
 * Another name for app.util.CoroutineHelper, so code here can use it without the full path.
 */
package app.common.core.util.delegates.impl

typealias CoroutineHelper = app.util.CoroutineHelper
