/*
 * Inflates the image-text layout via its generated binding, keeps that binding, and hands its
 * child views to the NativeAdViewFactory hooks; inflate must run first, since each create method
 * reads the lateinit binding and throws if it is unset.
 */
package ads.nativetemplate.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.session.model.AdCreative
import app.ui.databinding3.ImageTextTemplateBinding

/**
 * Native ad template whose views come from the image-text layout binding.
 */
class ImageTextTemplateView : NativeAdViewFactory() {
	/**
	 * Overwritten on each inflate, so the create methods return the latest layout's views.
	 */
	lateinit var binding: ImageTextTemplateBinding
	override fun inflate(
		context: Context,
		container: ViewGroup?,
		nativeAd: AdCreative
	): View {
		// Passing false leaves the root detached; container only supplies layout params.
		val dataBinding = ImageTextTemplateBinding.inflate(LayoutInflater.from(context), container, false)
		this.binding = dataBinding
		return binding.root
	}

	override fun createTitleView(): TextView? {
		return binding.titleView
	}

	override fun createCloseButton(): View? {
		return binding.closeButton
	}

	override fun createCallToActionView(): TextView? {
		return binding.callToActionView
	}

	override fun createMediaView(): ViewGroup? {
		return binding.mediaView
	}

	override fun createBodyView(): TextView? {
		return binding.bodyView
	}

	override fun createImageView(): ImageView? {
		return binding.imageView
	}
}
