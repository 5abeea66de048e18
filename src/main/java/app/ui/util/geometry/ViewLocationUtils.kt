/*
 * Computes a view's rectangle from its window location and measured size, shifted back by the
 * given offsets.
 */
@file:JvmName("ViewLocationUtils")

package app.ui.util.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.text.codec.bytes.lookup.StringDecoder
import shared.text.ByteStringDecoder

/**
 * 获取View的location base this window
 *
 * @return Rect - location
 */
fun getLocationRect(src: View, offsetX: Int, offsetY: Int): Rect {
    val location = IntArray(2)
    src.getLocationInWindow(location)
    //X=0~width，Y=0~height
    val wm = (src.context
        .getSystemService(StringDecoder.decode(byteArrayOf(), 226))
        ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 29))) as WindowManager
    val metrics = DisplayMetrics()
    // Real metrics include the system bars, so these are the full display dimensions.
    wm.defaultDisplay.getRealMetrics(metrics)
    val screenWidth = metrics.widthPixels
    val wm2 = (src.context
        .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 249))
        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 191))) as WindowManager
    val metrics2 = DisplayMetrics()
    wm2.defaultDisplay.getRealMetrics(metrics2)
    val screenHeight = metrics2.heightPixels
    // Wraps coordinates into the screen range: x = -100 on a 1080-wide screen stays -100 after the
    // remainder, then becomes 980 below.
    var x = location[0] % screenWidth
    var y = location[1] % screenHeight
    if (x < 0) {
        x += screenWidth
    }
    if (y < 0) {
        y += screenHeight
    }
    val frame = Rect()
    frame.set(x, y, x + src.measuredWidth, y + src.measuredHeight)
    // Subtracts the offsets, moving the rectangle left and up: offsetX 10 turns left 980 into 970.
    frame.offset(-offsetX, -offsetY)
    return frame
}
