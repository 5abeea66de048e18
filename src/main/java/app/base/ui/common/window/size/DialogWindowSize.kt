/*
 * Lets window size code here reach the framework's DialogWindowSize helper directly.
 */
package app.base.ui.common.window.size

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
