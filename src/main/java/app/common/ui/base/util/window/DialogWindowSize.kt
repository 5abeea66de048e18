/*
 * Alias of app.base.framework.core.common.util.DialogWindowSize in the common UI window package.
 */
package app.common.ui.base.util.window

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
