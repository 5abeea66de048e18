/*
 * Builds the page's views in code: a full-size ad container with a close button at the top end.
 * Each time the view is created, it asks AdLoader to load the tagged ad into that container. Every
 * status that comes back goes to the observer, and a CLOSE or ERROR status also finishes the host
 * activity. The fields must be filled through newInstance before the fragment creates its view.
 */
package ad.plaque.flow

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import ads.loader.impl.AdLoader
import app.ad.model2.AdRequest
import app.ad.model2.AdStatusObserver
import app.ad.sdk.core.session.container.ContainerFactory
import app.ad.session.model.AdResult
import app.media.model2.Sink
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The unlock page of a flow's ad slot: shows the slot's ad, hands its statuses to the observer
 * and closes once the ad is closed or fails.
 */
class UnlockVideoFragment : Fragment() {

    /**
     * The tag passed to AdLoader. It stays empty until newInstance sets it, so it must be set
     * before onCreateView runs.
     */
    var adTag: String = ""
    var path: FlowPath? = null
    /**
     * Receives every status of the loaded ad; newInstance replaces this default observer with the
     * caller's.
     */
    var observer: AdStatusObserver = AdStatusObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val adContainer = FrameLayout(context)
        root.addView(adContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        // A click on the close button runs ViewSetupLambda, built with this fragment, on the
        // clicked view.
        close.setOnClickListener { ViewSetupLambda(this).invoke(it) }
        root.addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))

        // The load starts on every view creation, so a recreated view requests the ad again; the
        // container given to the loader wraps adContainer.
        AdLoader.instance.loadAdInternal(
            adTag, ContainerFactory.create(adContainer), this,
            callback = Sink<AdResult<AdRequest>> { result ->
                observer.onChanged(result.status)
                // Statuses other than CLOSE and ERROR only reach the observer; these two also end
                // the page, after the observer has seen them.
                if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) closeScreen()
            },
        )
        return root
    }

    /**
     * Finishes the host activity; when the fragment is not attached, activity is null and nothing
     * happens.
     */
    fun closeScreen() {
        activity?.finish()
    }

    companion object {
        /**
         * Sets all three fields on a new instance; add the fragment only after this, so that
         * onCreateView sees the tag.
         */
        fun newInstance(tag: String, path: FlowPath, observer: AdStatusObserver): UnlockVideoFragment =
            UnlockVideoFragment().also {
                it.adTag = tag
                it.path = path
                it.observer = observer
            }
    }
}
