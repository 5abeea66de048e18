/*
 * A touch interceptor that logs and dismisses its popup when a touch arrives outside it.
 */
package app.wallpaper.detail.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(
    private val popup: ImageInfoPopup
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // 4: touch landed outside the popup window
        if (event.action == 4) {
            Log.i(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 99), strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 133))
            popup.dismiss()
        }
        // Returning false never consumes the event, so the popup still handles every touch itself.
        return false
    }
}
