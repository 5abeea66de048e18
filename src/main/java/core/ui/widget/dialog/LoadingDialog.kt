/*
 * Local name for the dialog2 LoadingDialog, with no behavior added.
 */
package core.ui.widget.dialog

typealias LoadingDialog = app.dialog2.LoadingDialog
