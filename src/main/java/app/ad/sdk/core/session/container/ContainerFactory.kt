/*
 * Wraps the given ViewGroup in a new ViewGroupContainer on each call.
 */
package app.ad.sdk.core.session.container

import android.view.ViewGroup

object ContainerFactory {
    @JvmStatic
    fun create(container: ViewGroup): ViewGroupContainer {
        return ViewGroupContainer(container)
    }
}
