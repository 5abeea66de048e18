/*
 * Lets screen code here use the framework's DialogWindowSize helper by its short name.
 */
package app.base.ui.screen

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
