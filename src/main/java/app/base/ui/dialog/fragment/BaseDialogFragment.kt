/*
 * Lets dialog fragment code here extend the framework's base dialog by name.
 */
package app.base.ui.dialog.fragment

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
