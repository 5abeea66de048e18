package app.framework.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: inflates its layout, initialises once the view exists and
 * loads its data the first time it is shown.
 */
abstract class FragmentHost : Fragment() {
    private var loaded = false

    /** Loads the page the first time it is resumed and visible. */
    val visibilityTask = Runnable {
        if (!loaded && isResumed && !isHidden) {
            loaded = true
            onLoad()
        }
    }

    abstract fun getLayoutRes(): Int

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
    }

    override fun onResume() {
        super.onResume()
        visibilityTask.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    abstract fun onInitialize()
    abstract fun onLoad()
    abstract fun releaseResources()
}
