/*
 * A page base built on BaseBindingFragment. Each resume calls reportScreenView, so coming back to
 * the page reports it again. onReset runs after the framework has torn the view down.
 */
package app.base.platform.common.core.components

import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseBindingFragment

/** A page whose view is a data binding: the screen view is reported on each resume, and [onReset] runs when the view goes. */
abstract class BaseFragment : BaseBindingFragment<ViewDataBinding>() {

    abstract fun onReset()

    open fun reportScreenView() {}

    override fun onPageVisible() = reportScreenView()

    override fun onDestroyView() {
        super.onDestroyView()
        onReset()
    }
}
