/*
 * Inflates the banner ad layout and exposes its title, body, image, media container and close
 * button to the base view factory. inflate stores the binding that every create method reads, so
 * inflate must run before any of them.
 */
package ads.nativead.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ads.render.databinding.BannerAdBinding
import runtime.strings.StringDecoder

class BannerAdViewHolder(
    arg: Boolean,
) : NativeAdViewFactory() {

    /**
     * Set only by inflate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BannerAdBinding

    override fun inflate(
        context: Context,
        container: ViewGroup?,
        adCreative: AdCreative,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false, so container only supplies layout params and the caller adds
        // the returned root itself; each call replaces the stored binding.
        return BannerAdBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }.also {
            it.title.setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 18)))
        }.root
    }

    override fun createMediaView(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun createBodyView(): TextView? {
        return binding.body
    }

    override fun createImageView(): ImageView? {
        return binding.image
    }

    override fun createTitleView(): TextView? {
        return binding.title
    }

    override fun createCloseButton(): View? {
        return binding.closeButton
    }

}
