/*
 * A page base whose view is a binding of type T made by createBinding. onCreateView stores the
 * binding, makes the view's lifecycle its owner and returns its root. Every onResume calls
 * onPageVisible, so it runs again each time the user returns to the page.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.rx.LifecycleTransformers

/** Page whose view is a binding of type [T]; [onPageVisible] runs each time the page comes to the front. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    /** The binding, or null before the view is made. */
    val bindingRef: T? get() = if (::binding.isInitialized) binding else null

    /** Streams that end with the page. */
    val lifecycleTransformers = lazy { LifecycleTransformers(this) }

    fun requireBinding(): T = binding

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    open fun onPageVisible() {}

    open fun onViewDestroyed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }
}
