/*
 * Gives a native ad renderer the views of one inflated layout binding. inflate must run first,
 * because it creates the binding and returns its root. Each create method then returns a child of
 * that binding, and calling one earlier throws because the lateinit binding is still unset.
 */
package ads.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding3.AdViewBinding
import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory

class AdViewHolder : NativeAdViewFactory() {
    /**
     * Replaced on every inflate call, so the create methods always return views from the most
     * recently inflated layout.
     */
    lateinit var binding: AdViewBinding

    override fun createMediaView(): ViewGroup {
        return binding.mediaContainer
    }

    override fun createCloseButton(): View {
        return binding.closeButton
    }

    override fun createBodyView(): TextView {
        return binding.bodyText
    }

    override fun createTitleView(): TextView {
        return binding.titleText
    }

    override fun createImageView(): ImageView {
        return binding.mainImage
    }

    override fun createIconView(): ImageView {
        return binding.iconImage
    }

    override fun createCallToActionView(): TextView {
        return binding.callToActionText
    }

    override fun inflate(context: Context, root: ViewGroup?, adData: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, root only supplies layout parameters, and adding the view to a
        // parent is left to the caller.
        binding = AdViewBinding.inflate(
            inflater,
            root,
            false
        )
        return binding.root
    }
}
