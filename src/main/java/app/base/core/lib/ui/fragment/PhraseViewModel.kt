/*
 * A fragment base whose view comes from the subclass's inflateBinding. onCreateView keeps that
 * binding and returns its root. It also makes the view's lifecycle the binding's owner, so bound
 * LiveData is observed only while the view is active. Subclasses also supply onAdTimeout.
 */
package app.base.core.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment base that inflates its view through a data binding and is told when its ad wait times out. */
abstract class PhraseViewModel : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    open val binding: ViewDataBinding
        get() = viewBinding!!

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onAdTimeout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding(inflater, container)
        viewBinding = created
        created.lifecycleOwner = viewLifecycleOwner
        return created.root
    }
}
