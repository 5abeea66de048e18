/*
 * Lets dialog code here extend the framework's base dialog fragment by name.
 */
package app.base.ui.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
