/*
 * Supplies a card-with-button-and-image native ad layout by inflating a view binding and returning
 * its child views from the NativeAdViewFactory hooks. inflate must run first because it assigns
 * the lateinit binding that every create method reads, and calling one earlier throws
 * UninitializedPropertyAccessException.
 */
package app.ui.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.design.databinding.CardButtonImageBinding

import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.session.model.AdCreative

/**
 * CardButtonImageHolder - 卡片+按钮+图片 ViewHolder
 */
class CardButtonImageHolder : NativeAdViewFactory() {

    lateinit var binding: CardButtonImageBinding

    override fun inflate(context: Context, parent: ViewGroup?, adData: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching to the caller, so parent only supplies layout parameters.
        binding = CardButtonImageBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleText
    override fun createImageView(): ImageView = binding.mainImage
    override fun createCallToActionView(): TextView = binding.ctaButton
    override fun createMediaView(): ViewGroup = binding.mediaContainer
    override fun createCloseButton(): View = binding.closeButton
}
