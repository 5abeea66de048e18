/*
 * Builds a native ad view. A subclass inflates the layout and may return slot views, and each slot
 * is filled from the creative and collected as clickable. The media slot is emptied and receives
 * the ad's own view. The clickable list is handed to the ad with the parent, either at once if the
 * parent is attached to a window or on its first attach.
 */
package app.ad.sdk.core.session.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader2.ImageLoader
import app.ad.session.model.AdCreative
import common.text.StringDecoder

abstract class NativeAdViewFactory : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View {
        val view = inflate(context, parent, ad)

        val clickableViews = mutableListOf<View>()

        createMediaView()?.let { mediaView ->
            clickableViews.add(mediaView)
            mediaView.removeAllViews()
            (ad.adView.parent as? ViewGroup)?.removeAllViews()
            mediaView.addView(ad.adView)
        }

        createTitleView()?.apply {
            clickableViews.add(this)
            text = ad.unitId
        }
        createBodyView()?.apply {
            clickableViews.add(this)
            text = ad.title
        }
        createCallToActionView()?.apply {
            clickableViews.add(this)
            text = ad.landingUrl
        }
        createIconView()?.apply {
            clickableViews.add(this)
            ImageLoader.getInstance().loadInto(this, ad.brand, 0, 0, 0, 0)
        }
        createImageView()?.apply {
            clickableViews.add(this)
            // A null or recycled bitmap leaves the image view's visibility and content as the
            // layout set them.
            ad.thumbnail?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    visibility = View.VISIBLE
                    setImageBitmap(bitmap)
                }
            }
        }
        // The close button gets a click listener but is not added to the clickable list.
        createCloseButton()?.setOnClickListener(AdClickListener(ad))

        // Register the clickable views once the parent is attached to a window.
        if (parent.isAttachedToWindow) {
            ad.viewGroups?.acceptPair(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so registration happens only once even if
                    // the parent is later detached and reattached.
                    parent.removeOnAttachStateChangeListener(this)
                    ad.viewGroups?.acceptPair(parent, clickableViews)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        return view
    }

    abstract fun inflate(
        context: Context,
        container: ViewGroup?,
        ad: AdCreative,
    ): View

    /**
     * Each of these hooks defaults to null, which skips that slot; createView calls them only
     * after inflate.
     */
    open fun createMediaView(): ViewGroup? = null

    open fun createTitleView(): TextView? = null

    open fun createCallToActionView(): TextView? = null

    open fun createBodyView(): TextView? = null

    open fun createImageView(): ImageView? = null

    open fun createIconView(): ImageView? = null

    open fun createCloseButton(): View? = null

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }
}
