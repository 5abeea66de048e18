/*
 * Adapts two callbacks to the cleanup confirm dialog listener: cancelling runs the reset callback
 * and deleting runs the delete callback.
 */
package app.gallery.preview

import app.cleanup.dialog.CleanupConfirmFragment

class ActionPair(
  val deleteAction: () -> Unit,
  val resetAction: () -> Unit
) : CleanupConfirmFragment.Listener {
  override fun onCancel() {
    resetAction.invoke()
  }

  override fun delete() {
    deleteAction.invoke()
  }
}
