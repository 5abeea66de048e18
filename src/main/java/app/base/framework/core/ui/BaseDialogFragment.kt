/*
 * Gives the framework dialog base this package's name.
 */
package app.base.framework.core.ui

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
