/*
 * Fills its container with a blank, clickable FrameLayout; every tap reports true through
 * callback, with no guard against repeated taps, and taps do nothing while callback is null.
 */
package app.biz.main.popup.scene.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer

/** The guide step of the popup page: a tap anywhere goes on to the next step. */
class GuideFragment : Fragment() {

    var callback: PairConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setOnClickListener { callback?.acceptPair(this@GuideFragment, true) }
        }
}
