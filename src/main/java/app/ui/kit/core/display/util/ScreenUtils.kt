/*
 * Makes DialogWindowSize usable here under the name ScreenUtils.
 */
package app.ui.kit.core.display.util

typealias ScreenUtils = app.base.framework.core.common.util.DialogWindowSize
