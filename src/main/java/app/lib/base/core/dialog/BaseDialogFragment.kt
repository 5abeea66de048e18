/*
 * Lets old callers keep a type argument; the target takes none.
 */
package app.lib.base.core.dialog

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseDialogFragment<T> = app.base.framework.core.dialog.BaseDialogFragment
