/*
 * A fragment base that makes its binding in onCreateView and makes the view's lifecycle its owner.
 * It then runs initData in onViewCreated, so loading can already use the binding. The binding is
 * replaced for each new view.
 */
package app.base.mvvm.ui.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment whose view is a data binding; its data is loaded once the view exists. */
abstract class DataBindingFragment : Fragment() {

    /**
     * Reading it before the first onCreateView throws.
     */
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
