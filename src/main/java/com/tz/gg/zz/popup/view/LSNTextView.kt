/*
 * Labels itself with the proxy's lsn value plus an enabled flag of 1 or 0, in a color parsed from
 * a decoded string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.proxy.startup.AppProxy
import guard.text.StringDecoder

class LSNTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        // For example, lsn 7 with isEnabled false shows "7-0".
        setText("${AppProxy.instance.lsn}-${if (AppProxy.instance.isEnabled) 1 else 0}")
        // parseColor throws if the decoded string is not a valid color.
        var color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 238))
        setTextColor(color)
    }
}
