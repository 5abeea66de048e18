/*
 * Lets this component package use the framework's DialogWindowSize helper by its short name.
 */
package app.base.ui.component

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
