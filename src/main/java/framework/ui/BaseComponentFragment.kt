/*
 * Subclasses supply the view, and onCleanup and onReset are empty hooks they may override.
 */
package framework.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Fragment whose view comes from [createView], inflated in [getThemeResId] when that is set. */
abstract class BaseComponentFragment : Fragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Zero means no extra theme; any other value must be a style resource id.
     */
    open fun getThemeResId(): Int = 0

    open fun onCleanup() {}

    open fun onReset() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeResId = getThemeResId()
        val themedInflater = if (themeResId != 0) {
            // Cloning the inflater with a themed context applies the theme to this fragment's
            // views only, not to the activity.
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
        } else {
            inflater
        }
        return createView(themedInflater, container)
    }
}
