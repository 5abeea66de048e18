/*
 * Builds an image native ad layout with two buttons: inflate creates the binding and wires the
 * second button, and the create overrides expose the title, body, image, call-to-action, media and
 * close views, so inflate must come before them.
 */
package app.ui.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.design.databinding.TwoButtonImageBinding

import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.session.model.AdCreative

/**
 * TwoButtonImageHolder - 图文双按钮 ViewHolder
 */
class TwoButtonImageHolder : NativeAdViewFactory() {

    lateinit var binding: TwoButtonImageBinding
    /**
     * The listener is read when the click happens, so it may be set or replaced after inflate, and
     * while it is null, clicks on the second button do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun inflate(context: Context, parent: ViewGroup?, adData: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        binding = TwoButtonImageBinding.inflate(inflater, parent, false)

        // 把第二个按钮的点击转发给外部监听器
        binding.secondButton.setOnClickListener { v ->
            clickListener?.onClick(v)
        }

        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleText
    override fun createBodyView(): TextView = binding.bodyText
    override fun createImageView(): ImageView = binding.mainImage
    override fun createCallToActionView(): TextView = binding.ctaButton
    override fun createMediaView(): ViewGroup = binding.mediaContainer
    override fun createCloseButton(): View = binding.closeButton
}
