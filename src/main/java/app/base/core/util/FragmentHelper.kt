/*
 * Swaps one fragment into a container.
 */
package app.base.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    /** Shows [fragment] in the container [containerId] in place of what it held. */
    fun replace(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        // Replace removes what the container held. commitAllowingStateLoss commits even after the
        // host has saved its state, instead of throwing, but the change can be lost if the host is
        // later restored.
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
