/*
 * Gives the framework dialog base this package's name, adding no behaviour.
 */
package app.base.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
