/*
 * Supplies a picture ad's views to the ad SDK's NativeAdViewFactory. inflate builds and stores the
 * layout binding, and each create*View override then returns a view from that binding, or null if
 * inflate has not run yet.
 */
package app.news.ad.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.databinding.PicAdBinding

class PicAdHolder : NativeAdViewFactory() {
    var binding: PicAdBinding? = null
    override fun createTitleView(): TextView? = binding?.titleView
    override fun createMediaView(): ViewGroup? = binding?.mediaView
    override fun createImageView(): ImageView? = binding?.imageView
    override fun createCallToActionView(): TextView? = binding?.callToActionView
    override fun createCloseButton(): View? = binding?.closeButton

    override fun inflate(context: Context, parent: ViewGroup?, adCreative: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        // Passing false returns the root unattached, with parent used only for layout parameters;
        // each call replaces the stored binding.
        binding = PicAdBinding.inflate(inflater, parent, false)
        return binding!!.root!!
    }
}
