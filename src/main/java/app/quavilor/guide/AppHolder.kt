/*
 * Provides a popup view that shows one image resource inside a FrameLayout. The popup code reads
 * the view's fixed size and offset values through the PopupViewProvider methods.
 */
package app.quavilor.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.popup.model.PopupViewProvider

class AppHolder(
    @JvmField val imageResId: Int
) : PopupViewProvider {
    /**
     * Each call builds a new FrameLayout and ImageView. The inflater is used only for its context.
     */
    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        val linearLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(imageResId)
        linearLayout.addView(imageView)
        return linearLayout
    }

    /**
     * The size and offsets are constants and are not measured from the image.
     */
    override fun getWidth(): Int {
        return -20
    }

    override fun getHeight(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 48
    }
}
