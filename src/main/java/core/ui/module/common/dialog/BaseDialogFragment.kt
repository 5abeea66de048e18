/*
 * Generic alias for BaseBindingDialogFragment, with T passed through unchanged.
 */
package core.ui.module.common.dialog

typealias BaseDialogFragment<T> = app.gift.dialog.BaseBindingDialogFragment<T>
