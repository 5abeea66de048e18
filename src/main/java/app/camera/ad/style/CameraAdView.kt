/*
 * Supplies a native ad layout to the ad view factory: inflate builds the layout binding and
 * returns its root, and each create method returns one child view from that binding. Call inflate
 * first, because the create methods read the lateinit binding and throw if it is unset.
 */
package app.camera.ad.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ui.databinding.CameraAdBinding

class CameraAdView: NativeAdViewFactory() {
    lateinit var binding: CameraAdBinding
    override fun inflate(context: Context, parent: ViewGroup?, adCreative: AdCreative): View {
        // Passing false leaves the inflated root detached, so parent only supplies layout params.
        binding = CameraAdBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )
        return binding.root
    }

    override fun createTitleView(): TextView? {
        return binding.titleView
    }

    override fun createBodyView(): TextView? {
        return binding.bodyView
    }

    override fun createCallToActionView(): TextView? {
        return binding.callToActionView
    }

    override fun createIconView(): ImageView? {
        return binding.iconView
    }

    override fun createMediaView(): ViewGroup? {
        return binding.mediaView
    }

    override fun createCloseButton(): View? {
        return binding.closeButton
    }
}
