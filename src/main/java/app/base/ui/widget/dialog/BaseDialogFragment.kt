/*
 * Lets widget dialog code extend the framework's base dialog fragment by name.
 */
package app.base.ui.widget.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
