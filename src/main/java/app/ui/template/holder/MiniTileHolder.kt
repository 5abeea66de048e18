/*
 * Builds a small tile native ad layout: inflate creates the binding, and the create overrides then
 * hand its title, body, icon, call-to-action and close views to NativeAdViewFactory, so inflate
 * must be called before any of them.
 */
package app.ui.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.design.databinding.MiniTileBinding

import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.session.model.AdCreative

/**
 * MiniTileHolder - 迷你磁贴 ViewHolder
 */
class MiniTileHolder : NativeAdViewFactory() {

    lateinit var binding: MiniTileBinding

    override fun inflate(context: Context, parent: ViewGroup?, adData: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        binding = MiniTileBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleText
    override fun createBodyView(): TextView = binding.bodyText
    /**
     * The layout's mainImage view is offered as the icon, not as the main image.
     */
    override fun createIconView(): ImageView = binding.mainImage
    override fun createCallToActionView(): TextView = binding.ctaButton
    override fun createCloseButton(): View = binding.closeButton
}
