/*
 * Base fragment that keeps its binding for its own lifetime and fires one-time and repeated
 * visibility hooks.
 */
package app.lib.frame.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Page whose view is the binding from [createBinding]; [initView] then [initObservers] set it up,
 * [onFirstVisible] runs the first time it comes to the front and [onLeave] each time the user leaves it.
 */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    private var shown = false

    /**
     * Throws if called before onCreateView has stored a binding.
     */
    fun getBinding(): ViewDataBinding = binding!!

    abstract fun createBinding(inflater: LayoutInflater, binds: ViewGroup?): ViewDataBinding

    abstract fun initView()

    abstract fun initObservers()

    open fun onFirstVisible() {}

    open fun onLeave() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        binding = created
        // Bound LiveData then updates only while the fragment's view exists.
        created.lifecycleOwner = viewLifecycleOwner
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // shown lives on the fragment, not the view, so a view rebuilt from the back stack does
        // not repeat onFirstVisible. A finishing activity skips the hook entirely.
        if (!shown && activity?.isFinishing != true) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the page is fully hidden, including when the app goes to the background.
        onLeave()
    }
}
