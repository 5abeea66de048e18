/*
 * Order matters here. onCreateView creates the binding and gives it the view's lifecycle owner
 * before returning its root, so that bindContent in onViewCreated can already use binding.
 * onSceneReady runs only after bindContent has returned.
 */
package app.ui.fragment.base.scene.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A scene page whose view is a data binding: the content is bound once the view exists, then the scene is ready. */
abstract class BaseScene : Fragment() {

    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun bindContent()

    open fun onSceneReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        // Using viewLifecycleOwner rather than the fragment ties LiveData in layout expressions to
        // the view, which is destroyed before the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        onSceneReady()
    }
}
