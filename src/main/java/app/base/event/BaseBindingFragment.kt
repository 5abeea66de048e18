/*
 * Gives fragments a data binding whose type the subclass picks. createView stores the inflated
 * binding and returns its root. onViewCreated then runs the setupViews, initData and initListener
 * hooks in that order. The binding is attached to the fragment as lifecycle owner one frame after
 * onActivityCreated, and it is unbound and detached when the view is destroyed.
 */
package app.base.event

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /**
     * Being lateinit, the binding must be assigned by createView before onResume, onDestroyView or
     * the frame callback touch it.
     */
    lateinit var binding: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is attached on the next frame
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind first, then clear the owner, so that the binding stops observing LiveData for the
        // dead view.
        binding.unbind()
        binding.lifecycleOwner = null
        onCleanup()
    }

    override fun onResume() {
        super.onResume()
        // Pushes any queued binding changes to the views right away instead of waiting for the
        // next frame.
        binding.executePendingBindings()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
        initListener()
    }

    open fun setupViews() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    override fun onCleanup() {

    }

    override fun getThemeResId(): Int {
        return 0
    }
}
