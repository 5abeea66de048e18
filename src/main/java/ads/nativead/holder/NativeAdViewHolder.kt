/*
 * Inflates the native ad layout and exposes its image, title, call-to-action, media container and
 * close button to the base view factory. Each create method reads the binding that inflate stores,
 * so inflate must be called first.
 */
package ads.nativead.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ads.render.databinding.NativeAdBinding

class NativeAdViewHolder : NativeAdViewFactory() {

    /**
     * Left unset until inflate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NativeAdBinding

    override fun inflate(
        context: Context,
        container: ViewGroup?,
        adCreative: AdCreative,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // Not attached to container; the caller places the returned root.
        return NativeAdBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }.root
    }

    override fun createImageView(): ImageView? {
        return binding.image
    }

    override fun createTitleView(): TextView? {
        return binding.title
    }

    override fun createCallToActionView(): TextView? {
        return binding.callToAction
    }

    override fun createCloseButton(): View? {
        return binding.closeButton
    }

    override fun createMediaView(): ViewGroup? {
        return binding.mediaContainer
    }
}
