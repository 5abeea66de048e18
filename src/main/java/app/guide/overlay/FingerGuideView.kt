/*
 * A full overlay that inflates a finger gesture guide layout into itself when constructed and
 * removes itself from its host on any touch.
 */
package app.guide.overlay

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.camera.face.compress.CameraAdLayoutIds
import app.ui.databinding.LottieAnimBaseBinding
import app.common.util.text.codec.ByteStringCodec
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class FingerGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, null, defStyle) {

    lateinit var binding: LottieAnimBaseBinding
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect
    /**
     * The host that the touch handler removes this view from; if it is null, touches are still
     * consumed but the overlay stays on screen.
     */
    var viewGroup: ViewGroup? = null
    var activity: Activity? = null
    var canTouchOtherView: Boolean = false

    init {
        Log.d(
            o0oOOoOO.oo0OOoo(
                byteArrayOf(), 239
            ), ByteStringCodec.decode(
                byteArrayOf(), 16
            )
        )
        // Passing true with this as root makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            CameraAdLayoutIds.view_finger_up_down_component,
            this,
            true
        )
    }

    // Any touch dismisses the overlay by detaching it from its host.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        // Returning true consumes the touch, so views beneath the overlay never receive it.
        return true
    }
}
