/*
 * Gives the dialog window size helper this package's name.
 */
package app.base.runtime

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
