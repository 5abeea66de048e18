/*
 * Turns fragment lifecycle calls into page hooks. onViewCreated runs the abstract set-up step
 * after the base class has done its part. onPageVisible forwards to onShow, and onPause forwards
 * to onHide.
 */
package app.ads.tabs

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseBindingFragment

/** The list page's base: a binding page that sets its views up once made and is told when it is shown and hidden. */
abstract class BaseFeedAdapter<B : ViewDataBinding> : BaseBindingFragment<B>() {

    /** Sets the page's views up (the name the page gives its set-up step). */
    abstract fun onItemClickPlaceholder()

    abstract fun onShow()

    abstract fun onHide()

    /**
     * Public access to the base fragment's binding, under the name callers use.
     */
    fun requireViewBinding(): B = requireBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onItemClickPlaceholder()
    }

    override fun onPageVisible() = onShow()

    override fun onPause() {
        super.onPause()
        onHide()
    }
}
