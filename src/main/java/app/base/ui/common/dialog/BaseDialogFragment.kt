/*
 * Makes the framework's base dialog fragment available under this common dialog package.
 */
package app.base.ui.common.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
