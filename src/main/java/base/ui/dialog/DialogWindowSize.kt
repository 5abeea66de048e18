/*
 * Names app.base.framework.core.common.util.DialogWindowSize in this package.
 */
package base.ui.dialog

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
