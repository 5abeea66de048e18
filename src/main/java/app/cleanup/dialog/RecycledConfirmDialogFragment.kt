/*
 * RecycledConfirmDialogFragment is CleanupConfirmFragment under another name here.
 */
package app.cleanup.dialog

typealias RecycledConfirmDialogFragment = CleanupConfirmFragment
