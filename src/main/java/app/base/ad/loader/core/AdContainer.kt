package app.base.ad.loader.core

import android.view.ViewGroup
import app.ad.sdk.core.session.container.ViewGroupContainer
import app.ad.session.host.AdHost

object AdContainer {

    /** The ad host that shows an ad inside [parent]. */
    fun from(parent: ViewGroup): AdHost = ViewGroupContainer(parent)
}
