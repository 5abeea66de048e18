package app.image.request

import androidx.fragment.app.Fragment
import app.media.model2.Sink

/**
 * Interface for hosting tab fragments.
 */
interface FragmentHost {

    /**
     * Creates a [Fragment] for the given tab [position] and [tabName].
     *
     * @param position Tab index
     * @param tabName Tab name
     * @return The fragment to display
     */
    fun createFragment(position: Int, tabName: String): Fragment?

    /** Returns `true` if the host is ready. */
    fun isReady(): Boolean

    /** Returns `true` if the host is attached. */
    fun isAttached(): Boolean

    /** Registers a callback that receives the ready state. */
    fun onReady(onReady: Sink<Boolean>)
}
