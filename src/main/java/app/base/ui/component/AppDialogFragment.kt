/*
 * Base dialog whose subclass builds the binding: onCreateView keeps it in binding and ties it to
 * the view lifecycle, and the platform dismissal runs before the no-argument onDismiss hook.
 */
package app.base.ui.component

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.framework.core.dialog.BaseDialogFragment

/** Dialog page whose content is a binding of type [T]; [onDismiss] runs when the dialog goes away. */
abstract class AppDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }

    open fun onDismiss() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}
