/*
 * Alias of the framework's DialogWindowSize utility.
 */
package app.common.base.ui.widget.util

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
