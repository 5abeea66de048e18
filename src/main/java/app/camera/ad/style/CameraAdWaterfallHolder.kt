/*
 * Inflates the waterfall camera ad layout through view binding and supplies its title,
 * call-to-action, close and media views to the NativeAdViewFactory base.
 */
package app.camera.ad.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.camera.face.compress.databinding.CameraAdWaterfallStyleBinding
import app.ad.sdk.core.session.view.NativeAdViewFactory

/**
 * Camera waterfall ad views. The icon and body views keep the base defaults.
 */
class CameraAdWaterfallHolder(
    styleRes: Int,
    adChoicesId: Int,
) : NativeAdViewFactory() {

    /**
     * Assigned by inflate and read by each create override, so inflate must be called first, and a
     * second inflate swaps in a new binding.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun inflate(context: Context, parent: ViewGroup?, creative: AdCreative): View {
        // The root is created detached from parent, which only provides layout params.
        binding = CameraAdWaterfallStyleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleText

    override fun createCallToActionView(): TextView = binding.actionText

    override fun createCloseButton(): View = binding.closeButton

    override fun createMediaView(): ViewGroup = binding.contentContainer
}
