/*
 * Base fragment whose hooks follow the platform order of onCreateView, onViewCreated and onResume,
 * so onInitialize runs before the first onLoad of a view. The loaded flag lets onLoad run once per
 * view, and onDestroyView clears the flag so a re-created view loads again.
 */
package app.framework.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment: inflates its layout, initialises once its view exists, and loads its data the
 * first time it is visible.
 */
abstract class FragmentHost : Fragment() {

    private var loaded = false

    /** Loads the data once, the first time the page is resumed and not hidden. */
    val visibilityTask = Runnable {
        // Example: a run while hidden does nothing, the first run once shown and resumed loads,
        // and later runs do nothing until onDestroyView clears loaded.
        if (!loaded && isResumed && !isHidden) {
            loaded = true
            onLoad()
        }
    }

    /**
     * Subclasses must override this or inflateView, because 0 names no layout.
     */
    open fun getLayoutRes(): Int = 0

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), container, false)

    open fun onInitialize() {}

    open fun onLoad() {}

    open fun releaseResources() {}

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
}
