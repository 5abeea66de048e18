/*
 * Defers a subclass's data load until its inflated view exists, the fragment is resumed and it is
 * not hidden, then runs lazyLoad once per created view. onCreateView, onResume and onHiddenChanged
 * set flags and call loadIfVisible. onPause and onDestroyView clear the resumed and view flags, so
 * no load starts while paused or without a view.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.core.view.fragment.base.BaseBindingFragment
import androidx.databinding.DataBindingUtil

abstract class LazyBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    @JvmField
    var viewCreated = false
    @JvmField
    var resumed = false

    @JvmField
    var lazyLoadPending = true

    /**
     * Returns the binding already inflated in onCreateView instead of inflating a new one.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T =
        binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resetting the flag lets lazyLoad run again when a destroyed view is recreated.
        lazyLoadPending = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadIfVisible()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onViewDestroyed()
    }

    override fun onViewDestroyed() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadIfVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfVisible()
    }

    /** Runs [lazyLoad] once, when the view exists and the fragment is resumed and not hidden. */
    fun loadIfVisible() {
        if (lazyLoadPending && viewCreated && resumed && !isHidden) {
            lazyLoadPending = false
            lazyLoad()
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun lazyLoad()

    /** Loads the page's data again. */
    open fun onReload() {}
}
