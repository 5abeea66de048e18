/*
 * Base for data-bound dialogs whose layout a subclass supplies through createBinding. onCreateView
 * makes the dialog non-cancelable, attaches BackKeyListener and stores the binding, so binding is
 * usable only after that call. onDestroyView then triggers onBindingDestroyed. show depends on the
 * coin counter and UpdateScheduler, and dismissal runs onDismissAnimation before the base
 * handling.
 */
package app.gift.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.game.coin.ui.CoinCounter
import app.work.update.UpdateScheduler
import com.base.ui.core.dialog.BaseDialogFragment
import com.base.ui.core.util.ComponentRegistry.DialogWindowSize

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /** The binding, as the type [B] the caller works with. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        // With both calls set, neither a tap outside nor the default cancel path closes the
        // dialog; key events go to BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.setOnKeyListener(BackKeyListener())

        binding = createBinding(inflater, container)

        return binding
    }

    override fun getThemeResId(): Int {
       return DialogWindowSize.theme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            attributes = attributes?.apply {
                // Set in onStart, once the dialog window exists; 0.8 dims the content behind the
                // dialog strongly.
                dimAmount = 0.8f
            }
        }
    }

    override fun getDialogStyle(): Int {
        return DialogWindowSize.style()
    }

    override fun getBackground(): Drawable? {
        // Color 0 is fully transparent, so only the bound layout draws.
        return ColorDrawable(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingDestroyed()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        val coinCounter = CoinCounter.instance
        // Must run before model is read.
        coinCounter.ensureInitialized()
        val model = coinCounter.model
        // Remaining headroom: for example maxValue 10 and currentValue 10 give 0, so show returns
        // without displaying anything.
        val i = model.maxValue - model.currentValue

        // Only shown while coins remain and an update is flagged.
        if (i > 0 && UpdateScheduler.enabled) {
            super.show(manager, tag)
        }

    }

    override fun onBindingDestroyed() {}

    /** Runs as the dialog goes away. */
    open fun onDismissAnimation() {}

    override fun onDismiss(dialog: DialogInterface) {
        // The subclass hook runs before the base dismissal handling.
        onDismissAnimation()
        super.onDismiss(dialog)
    }

    /**
     * Inflates the [ViewDataBinding] for this dialog.
     */
    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
