/*
 * Inflates the subclass's binding in onCreateView, then calls bindViews followed by onViewBound
 * once the view exists.
 */
package app.dispatch.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A popup scene's page whose view is a binding of type [T]: views are bound once the view exists, then [onViewBound]. */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    abstract fun bindViews()

    open fun onViewBound() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createDataBinding(inflater, container)
        // Ties LiveData in the layout to the view's lifecycle, so updates stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        onViewBound()
    }
}
