/*
 * Builds a white, round-cornered FrameLayout, sizes and positions it from the real display size,
 * the web view's height and the container dimensions, and makes it the web view's only child. When
 * the listener has an activity, it stores the layout as the listener's pending container and has
 * AdLoader load a banner for the listener's url, reporting the outcome through ResultCallback.
 */
package app.h5.overlay

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import ads.loader.impl.AdLoader
import ads.loader.impl.AdSession2
import app.ui.kit.view.drawable.shape.round.BlurBackgroundDrawable
import app.util.reflect.codec.impl.getDisplayMetricsChecked
import app.util.strings.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import core.ui.dpToPx
import d.zay.webdraw.WebDrawActivity

// Sizes and positions a banner container over the web view, then loads a banner ad into it.
class OverlayLayoutTask(
    val request: WebDrawActivity.WebDrawListener,
    val context: Context,
    val webView: WebView,
    val containerHeight: Int,
    val containerWidth: Int
) : Runnable {
    override fun run() {
        val layout = FrameLayout(context)

        val scale = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(scale)

        val applicationContext = context.applicationContext
        val resources = applicationContext.resources

        val flagId = resources.getIdentifier(
            StringHelpers.decodeString(byteArrayOf(), 115),
            StringDecoder.decode(byteArrayOf(), 229),
            StringHelpers.decodeString(byteArrayOf(), 222)
        )
        // True only if the named boolean resource exists and is true; a matching reflected value
        // below can override it, and any exception keeps it.
        var flag = flagId > 0 && resources.getBoolean(flagId)
        // a string value read reflectively may override the resource flag
        try {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 20))
            val method = clazz.getMethod(
                StringHelpers.decodeString(byteArrayOf(), 98),
                String::class.java
            )
            val value = method.invoke(
                clazz,
                StringHelpers.decodeString(byteArrayOf(), 133)
            ) as String
            if (StringHelpers.decodeString(byteArrayOf(), 116) == value) {
                flag = false
            } else if (StringHelpers.decodeString(byteArrayOf(), 235) == value) {
                flag = true
            }
        } catch (e: Exception) {
        }

        // extraHeight is a named dimension in pixels when flag is set, and 0 when the flag is off
        // or the resource is missing.
        val extraHeight: Int = if (flag) {
            val resources = applicationContext.resources
            val identifier = resources.getIdentifier(
                StringHelpers.decodeString(byteArrayOf(), 26),
                StringHelpers.decodeString(byteArrayOf(), 60),
                StringDecoder.decode(byteArrayOf(), 157)
            )
            if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
        } else {
            0
        }

        val screenWidth = scale.widthPixels
        val screenHeight = scale.heightPixels

        val dm = getDisplayMetricsChecked(byteArrayOf(), 37, context.resources)
        val pageWidth = dm.widthPixels
        val pageHeight = dm.heightPixels

        // dh is the screen height left over after the web view, a 24dp offset and extraHeight.
        val dh = screenHeight -
            webView.height -
            dpToPx(webView.context, 24) -
            extraHeight

        val topGap = dpToPx(webView.context, 24)
        val heightRatio = (containerHeight - dpToPx(webView.context, 40)).toFloat() / pageHeight
        val widthRatio = containerWidth.toFloat() / pageWidth

        // The bracket reduces to webView.height, so dx is the web view height scaled by
        // heightRatio: 2000px at 0.2 gives 400.
        val dx = heightRatio * (screenHeight -
            dh -
            topGap -
            extraHeight)

        val dy = widthRatio * screenWidth

        val dw = dpToPx(webView.context, 10)
        val dz = dpToPx(webView.context, 36)

        val gap = dw * 2
        // Reduces to (webView.height - dx - 20dp) * 4 / 2.3 - 36dp - 20dp; at density 3, (2000 -
        // 400 - 60) * 4 / 2.3 = 2678, and subtracting 168 gives 2510.
        val dr = ((screenHeight -
            (dh + dx + topGap) -
            extraHeight -
            gap) *
            4 / 2.3 - dz - gap).toInt()

        val frameParams = ViewGroup.MarginLayoutParams(-1, -2)

        var w = dr
        // On a 1080px screen 2510 overflows, so w = 1080 - 2 * dy, where dy is the screen width
        // scaled by widthRatio; a dy of 108 gives 864.
        if (dr > screenWidth) {
            w = screenWidth - dy.toInt() * 2
        }
        // A w of zero or less keeps the MATCH_PARENT width, yet translationX still uses w.
        if (w > 0) {
            frameParams.width = w
        }

        layout.layoutParams = frameParams
        // Centres the width, (1080 - 864) / 2 = 108, and puts the top dx plus 10dp down.
        layout.translationX = ((screenWidth - w) / 2).toFloat()
        layout.translationY = (dx + dw).toFloat()
        val backgroundDrawable = BlurBackgroundDrawable(null, Color.WHITE)
        if (backgroundDrawable.cornerRadius != 8.0f) {
            backgroundDrawable.cornerRadius = 8.0f
            backgroundDrawable.invalidateSelf()
        }
        layout.setBackgroundDrawable(backgroundDrawable)

        // Clearing first keeps this layout the only child, so a repeated run replaces the previous
        // container.
        webView.removeAllViews()
        webView.addView(layout)

        // Without an activity the container is still shown but no banner is requested.
        if (request.activity != null) {
            val callback = request
            val placementId = callback.url
            callback.pendingContainer = layout
            val position = AdSession2.getInstance().getAd(placementId)
            val type = position?.type ?: ""
            AdLoader.getInstance()
                .loadBannerAd(
                    placementId,
                    layout,
                    callback.activity,
                    ResultCallback<Any>(type, placementId, callback, layout)
                )
        }
    }
}
