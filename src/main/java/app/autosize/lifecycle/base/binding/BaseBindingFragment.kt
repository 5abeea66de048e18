/*
 * Inflates the fragment's data-binding layout in onCreateView and unbinds it on view teardown,
 * while BaseFragment runs the init callbacks on the next resume; the view model is created lazily
 * by the subclass.
 */
package app.autosize.lifecycle.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.autosize.lifecycle.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T: ViewDataBinding,VM: BaseViewModel> : BaseFragment() {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using the view's lifecycle stops observers when the view is destroyed, though the
        // fragment may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    val viewModel: VM by lazy {
        createViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(this::binding.isInitialized){
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId(): Int
}
