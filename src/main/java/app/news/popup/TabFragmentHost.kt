/*
 * Defines the single-package popup scene: its dao is type 6 with state 21, and its page is a
 * PreInstallFragment that is given the result callback. stateRef starts as null. Because it is an
 * AtomicReference, a package written on one thread is seen by reads on another.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.dao.impl.MenuItem2
import app.dao.impl.PageInfo
import app.dispatch.handlers.BaseCacheFragment
import app.media.model2.PairConsumer
import app.ui.preinstall.PreInstallFragment
import java.util.concurrent.atomic.AtomicReference

/** The popup scene for one new installation package (scene 21); [stateRef] holds that package. */
class TabFragmentHost : BaseCacheFragment() {
    val stateRef = AtomicReference<PageInfo?>()

    override fun createDao(): MenuItem2 = MenuItem2(6, "", "", "", "", "", "", "", "").apply { state = 21 }

    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment =
        PreInstallFragment().apply { resultCallback = callback }
}
