/*
 * Loads the scene's secondary page ad as a banner into a bare FrameLayout and reports true through
 * callback once the ad closes or errors. The page name comes from the activity-scoped
 * PopupScenesViewModel, whose config must be set first.
 */
package app.biz.main.popup.scene.ui.extra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ViewGroupContainer
import app.biz.main.popup.scene.ui.PopupScenesViewModel
import app.media.model2.PairConsumer
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The popup page's second page: it shows the scene's second page ad and goes on once that is closed or failed. */
class ExtraPageFragment : Fragment() {

    var callback: PairConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope yields the same model instance that the other popup pages use.
        val model = ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
        // A null secondary page becomes an empty string for the loader.
        val page = model.requireConfig().secondaryPage.orEmpty()
        // The cast holds because onCreateView always returns a FrameLayout.
        AdLoader.getInstance().loadBannerAd(page, ViewGroupContainer(view as ViewGroup), Sink { result ->
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                callback?.acceptPair(this, true)
            }
        })
    }
}
