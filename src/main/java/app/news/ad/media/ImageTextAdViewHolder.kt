/*
 * Supplies the ad SDK's native view factory with views from an AdBindingBase layout: inflate
 * builds the binding and stores it, and each create method returns one view from that stored
 * binding.
 */
package app.news.ad.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.databinding.AdBindingBase
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory

internal class ImageTextAdViewHolder : NativeAdViewFactory() {

    /**
     * Stays null until inflate runs, so every create method returns null if called before inflate,
     * and each later inflate replaces the stored binding.
     */
    var binding: AdBindingBase? = null

    override fun inflate(context: Context, parent: ViewGroup?, adCreative: AdCreative): View {
        val binding = AdBindingBase.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        return binding.root
    }

    override fun createTitleView(): TextView? {
        return binding?.titleView
    }

    override fun createCloseButton(): View? {
        return binding?.closeButton
    }

    override fun createCallToActionView(): TextView? {
        return binding?.callToActionView
    }

    override fun createMediaView(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun createImageView(): ImageView? {
        return binding?.imageView
    }
}
