/*
 * Builds the style-3 camera ad views through view binding and gives the layout's children to the
 * NativeAdViewFactory base through the create overrides, with the icon taken from the avatar
 * image.
 */
package app.camera.ad.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.session.model.AdCreative
import app.camera.face.compress.databinding.CameraAdStyle3Binding
import app.ad.sdk.core.session.view.NativeAdViewFactory

/**
 * Camera ad views, style 3.
 */
class CameraAdStyle3Holder : NativeAdViewFactory() {
    /**
     * This is set only in inflate, so reading it earlier throws
     * UninitializedPropertyAccessException. A later inflate replaces it, so the create methods
     * return views from the newest layout.
     */
    lateinit var binding: CameraAdStyle3Binding

    override fun inflate(context: Context, parent: ViewGroup?, creative: AdCreative): View {
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createIconView(): ImageView = binding.avatarImage
    override fun createTitleView(): TextView = binding.actionText
    override fun createBodyView(): TextView = binding.subtitleText
    override fun createCallToActionView(): TextView = binding.titleText
    override fun createCloseButton(): View = binding.closeButton
    override fun createMediaView(): ViewGroup = binding.contentContainer
}
