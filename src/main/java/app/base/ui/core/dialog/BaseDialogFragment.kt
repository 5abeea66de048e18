/*
 * Lets core dialog code use the framework's base dialog fragment by name.
 */
package app.base.ui.core.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
