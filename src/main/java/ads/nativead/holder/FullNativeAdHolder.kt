/*
 * Builds a native ad view from a generated view binding and starts a looping Lottie animation in
 * it. It then hands the factory base class the binding's close button, title, body, icon, image
 * and media container. inflate must run first, because every create method reads the lateinit
 * binding that inflate sets.
 */
package ads.nativead.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieDrawable

import app.ad.session.model.AdCreative

import app.ad.sdk.core.session.view.NativeAdViewFactory

import app.ads.nativead.databinding.FullNativeAdBinding

class FullNativeAdHolder : NativeAdViewFactory() {
    /**
     * Set only by inflate; any create method called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FullNativeAdBinding
    override fun inflate(
        context: Context,
        parent: ViewGroup?,
        creative: AdCreative
    ): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view is not added to parent; the root is returned for the
        // caller to place.
        binding = FullNativeAdBinding.inflate(inflater, parent, false)
        binding.animationView.apply {
            setImageAssetsFolder(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 192))
            setAnimation(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 179))
            // INFINITE makes the animation loop until it is stopped, instead of playing once.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }

    override fun createCloseButton(): View = binding.closeButton
    override fun createTitleView(): TextView = binding.titleView
    override fun createBodyView(): TextView = binding.bodyView
    override fun createIconView(): ImageView = binding.iconView
    override fun createImageView(): ImageView = binding.imageView
    override fun createMediaView(): ViewGroup = binding.mediaContainer
}
