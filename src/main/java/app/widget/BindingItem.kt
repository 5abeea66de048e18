/*
 * Builds native ad views by inflating NativeAdBinding, optionally padding its ad container, and
 * returns the binding's media container as the media view.
 */
package app.widget

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ad.session.model.AdCreative
import app.ad.sdk.core.session.view.NativeAdViewFactory
import app.ad.sdk.databinding.NativeAdBinding

class BindingItem(val padding: Rect? = null) : NativeAdViewFactory() {
    /**
     * Assigned in inflate; calling createMediaView first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NativeAdBinding

    override fun inflate(context: Context, parent: ViewGroup?, creative: AdCreative): View {
        val inflater = LayoutInflater.from(context)
        // Not attached to parent; the root is returned for the caller to add.
        binding = NativeAdBinding.inflate(inflater, parent, false)
        // A null padding keeps the layout's own padding; each Rect side maps to the same side of
        // the container.
        padding?.run {
            binding.adContainer.setPadding(left, top, right, bottom)
        }
        return binding.root
    }

    override fun createMediaView() = binding.mediaContainer
}
