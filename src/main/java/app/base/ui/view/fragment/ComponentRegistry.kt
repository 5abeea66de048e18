/*
 * Base page whose subclass builds the binding: onCreateView stores it and ties it to the view
 * lifecycle, then onViewCreated calls initViews and onReady in that order.
 */
package app.base.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ComponentRegistry {

    /** A page whose view is a data binding: views are set up once the view exists, then the page is ready. */
    abstract class BaseFragment : Fragment() {

        /**
         * Set in onCreateView; reading it, or calling viewBinding, before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: ViewDataBinding

        abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

        fun viewBinding(): ViewDataBinding = binding

        abstract fun initViews()

        open fun onReady() {}

        /** Work tied to the page's view: cancelled when the view is destroyed. */
        fun fragmentScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = createBinding(inflater, container)
            // The binding then observes LiveData only while the view is alive, not for the
            // fragment's longer lifetime.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // initViews runs first, so onReady finds the views already set up.
            initViews()
            onReady()
        }
    }
}
