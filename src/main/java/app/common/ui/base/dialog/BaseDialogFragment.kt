/*
 * Alias of app.base.framework.core.dialog.BaseDialogFragment for the common UI dialog package.
 */
package app.common.ui.base.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
