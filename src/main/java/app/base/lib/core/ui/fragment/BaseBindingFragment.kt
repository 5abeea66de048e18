/*
 * A fragment base that keeps its binding only while its view exists. onCreateView stores the
 * binding from the subclass. onViewCreated makes the view's lifecycle its owner, then runs
 * initData and after it the no-argument onViewCreated. onDestroyView clears the binding.
 */
package app.base.lib.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment whose content is a data binding made by [onCreateView]; [initData] then [onViewCreated] run once the view is there. */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    /**
     * An overload of the framework callback, told apart by its parameters; the framework's version
     * calls it.
     */
    abstract fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun onViewCreated() {}

    open fun initData() {}

    /**
     * Throws outside the view's lifetime, that is before onCreateView or after onDestroyView.
     */
    fun getBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateView(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        initData()
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
