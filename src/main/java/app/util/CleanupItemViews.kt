/*
 * Makes DialogWindowSize usable here under the name CleanupItemViews.
 */
package app.util

typealias CleanupItemViews = app.base.framework.core.common.util.DialogWindowSize
