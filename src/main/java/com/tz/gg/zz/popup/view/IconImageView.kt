/*
 * Shows the app's own launcher icon in a shaped image view, or hides the view entirely, depending
 * on a session header read once at construction.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.config.online.SessionManager
import app.shield.text.codec.core.StringCodec

class IconImageView : ShapeableImageView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        var isO = SessionManager.getHeader(StringCodec.decode(byteArrayOf(), 202))
        // The view stays visible when the header is empty or equals a second decoded string. Any
        // other value sets it to GONE.
        if (TextUtils.isEmpty(isO) || isO == StringCodec.decode(byteArrayOf(), 62)) {
            visibility = VISIBLE
            // A null icon leaves the view visible with whatever image the layout gave it.
            val drawable = getAppIcon()
            if (drawable != null) {
                setImageDrawable(drawable)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Loads this package's own application icon. Any exception is printed and yields null.
        return try {
            val context = context
            val packageManager = context.packageManager
            val appInfo = packageManager.getApplicationInfo(context.packageName, 0)
            appInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
