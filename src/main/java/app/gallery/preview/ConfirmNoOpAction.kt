/*
 * Stateless do-nothing callback, passed as the cancel action of the delete confirmation dialog.
 */
package app.gallery.preview

object ConfirmNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
