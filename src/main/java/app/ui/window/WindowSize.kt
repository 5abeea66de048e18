/*
 * Makes DialogWindowSize usable here under the name WindowSize.
 */
package app.ui.window

typealias WindowSize = app.base.framework.core.common.util.DialogWindowSize
