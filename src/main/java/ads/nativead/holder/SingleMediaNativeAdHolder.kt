/*
 * Inflates a native ad layout and exposes only its close button, image view and media container to
 * the factory base class. inflate must run before any create method, since each reads the lateinit
 * binding that inflate assigns.
 */
package ads.nativead.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.ad.session.model.AdCreative

import app.ad.sdk.core.session.view.NativeAdViewFactory

import app.ads.nativead.databinding.SingleMediaNativeAdBinding

class SingleMediaNativeAdHolder : NativeAdViewFactory() {

    lateinit var binding: SingleMediaNativeAdBinding

    override fun inflate(
        context: Context,
        parent: ViewGroup?,
        creative: AdCreative
    ): View {
        val inflater = LayoutInflater.from(context)
        // The view is not attached to parent; the returned root is left for the caller to add.
        binding = SingleMediaNativeAdBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createCloseButton(): View = binding.closeButton
    override fun createImageView(): ImageView = binding.imageView
    override fun createMediaView(): ViewGroup = binding.mediaContainer
}
