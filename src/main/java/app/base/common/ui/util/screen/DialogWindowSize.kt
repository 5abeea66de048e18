/*
 * Names the framework's DialogWindowSize within the screen util package.
 */
package app.base.common.ui.util.screen

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
