/*
 * Builds the on-screen view for an ad creative inside a scaling container. Subclasses supply the
 * creative through createAdLayout and a readiness hook through isLayoutReady. createAdView picks a
 * view factory by the creative's layer, wraps the produced view in a ScaleLayout whose design size
 * and mode come from the creative, and calls isLayoutReady once the holder has been laid out.
 */
package app.ad.view

import ad.nativead.render.BottomBannerView
import app.ad.sdk.core.session.view.ViewFactory
import androidx.fragment.app.FragmentActivity
import app.ad.session.model.AdCreative
import app.ad.show.AdEventCallback
import app.cleanup.worker.CleanupWorker
import app.cleanup.worker.DefaultViewFactory
import app.text.cipher.StringCipher
import app.text.decode.StringDecoder
import app.ui.widget.ScaleLayout
import android.content.Context
import android.view.View
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner

abstract class AdViewFactory {
    open var cachedView: SoftReference<AdCreative>? = null
    var eventListener: AdEventCallback? = null

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 3)
        }
    }

    abstract fun createAdLayout(
        ctx: Context, adType: String, owner: LifecycleOwner?, event: AdEventCallback?
    ): AdCreative
    abstract fun isLayoutReady(): Boolean
    abstract fun getType(): String

    @Throws(Exception::class)
    fun createAdView(
        adType: String, bannerView: BottomBannerView,
        viewFactory: ViewFactory?,
        fallbackViewFactory: ViewFactory?, event: AdEventCallback,
    ): View {
        // Fails with an exception when the banner has no context, since every later step needs
        // one.
        val ctx = bannerView.getContext() ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 82))
        val activity = bannerView.getActivity()
        // Only a FragmentActivity is passed on as the lifecycle owner; any other activity yields
        // null.
        val owner = if (activity is FragmentActivity) activity as LifecycleOwner else null
        val layout = createAdLayout(ctx, adType, owner, event)
        // Layer 4 uses the fallback factory and every other layer the primary one; each is
        // replaced by a default instance when null.
        val factory = when (layout.layer) {
            4 -> fallbackViewFactory ?: CleanupWorker()
            else -> viewFactory ?: DefaultViewFactory()
        }
        val holder = ScaleLayout(ctx)
        // A freshly built holder is normally not laid out yet, so the listener path usually runs;
        // the listener removes itself so isLayoutReady fires only on the first layout.
        if (holder.isLaidOut && !holder.isLayoutRequested) {
            isLayoutReady()
        } else {
            holder.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    isLayoutReady()
                }
            })
        }
        val view = factory.createView(ctx, holder, layout)
        // The child's padding moves to the holder and is cleared on the child, so it is not
        // applied twice.
        holder.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        // Creative priority becomes the design width and index the design height; scale starts at
        // 1.
        holder.designWidth = layout.priority
        holder.designHeight = layout.index
        holder.mode = layout.layer
        holder.scale = 1F
        holder.addView(view)
        return holder
    }
}
