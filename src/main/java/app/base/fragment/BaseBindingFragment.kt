package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Page whose view is a binding of type [T]; [onPageVisible] runs each time the page comes to the front. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    open fun onPageVisible() {}

    open fun onViewDestroyed() {}

    /** Runs once the binding is made, before the view is handed back. */
    open fun onBindingReady() {}

    /** Fills the page once its view is made. */
    open fun loadPhotoModels() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPhotoModels()
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }
}
