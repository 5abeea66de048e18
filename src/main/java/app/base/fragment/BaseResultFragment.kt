/*
 * A page base with a fixed start order. onCreateView makes and stores the binding with the view's
 * lifecycle as owner. onViewCreated then runs setupViews before processLogic, so the logic can
 * rely on views that are already wired.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A page whose view is a data binding ([inflateBinding]); its views are set up ([setupViews]), then its logic runs ([processLogic]). */
abstract class BaseResultFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var viewBinding: ViewDataBinding

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    abstract fun processLogic()

    /** Work tied to the page's view: cancelled when the view is destroyed. */
    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        processLogic()
    }
}
