/*
 * Inflates the gallery layout for an ad creative and hands its child views to the ad view factory
 * base class; inflate must run before any create method, because they read the lateinit binding
 * and throw if it is unset.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ui.databinding.GalleryBinding

class ViewBindingHost : NativeAdViewFactory() {

    lateinit var binding: GalleryBinding

    override fun inflate(context: Context, parent: ViewGroup?, ad: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        // Passing false keeps the root detached, so parent only supplies layout params.
        binding = GalleryBinding.inflate(
            inflater,
            parent,
            false
        )
        return binding.root
    }

    override fun createMediaView(): ViewGroup = binding.mediaView

    override fun createTitleView(): TextView = binding.titleView

    override fun createCallToActionView(): TextView = binding.ctaView

    override fun createCloseButton(): View = binding.closeButton
}
