/*
 * Holds the binding only from onCreateView until onDestroyView. Subclasses create it, the base
 * ties it to the view lifecycle, and initView runs once the view exists.
 */
package app.ui.core.base.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment base that inflates its view through [createBinding] and sets it up in [initView]. */
abstract class PhraseViewModel : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: ViewDataBinding
        get() = viewBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        viewBinding = created
        // With the view's lifecycle owner set, LiveData bound in the layout updates only while the
        // view is alive.
        created.lifecycleOwner = viewLifecycleOwner
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held while the fragment
        // itself lives on.
        viewBinding = null
    }
}
