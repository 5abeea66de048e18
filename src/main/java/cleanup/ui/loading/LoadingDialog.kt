/*
 * Shows a modal loading dialog with its themed layout and sets up an endless rotation for the
 * loading image. Closing the dialog by cancel or dismiss stops that rotation and removes it from
 * the image.
 */
package cleanup.ui.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import app.core.feature.cleanup.CleanupLayouts
import app.core.feature.cleanup.ViewIds
import app.core.feature.cleanup.StyleIds

class LoadingDialog(context: Context) : Dialog(context, StyleIds.LoadingDialogTheme) {
    val loadingView: ImageView
    val rotation: RotateAnimation

    init {
        setContentView(CleanupLayouts.cleanup_app_manager_dialog_loading)
        loadingView = findViewById(ViewIds.iv_loading)
        // Endless full turn around the view's own center
        rotation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            // A count of -1 repeats forever; with RESTART and a linear interpolator, each
            // one-second turn runs from 0 to 360 degrees at constant speed, then starts again at
            // 0.
            repeatCount = -1
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }


    override fun cancel() {
        super.cancel()
        // The animation is stopped and cleared after the dialog closes, so the hidden image keeps
        // no running animation.
        rotation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotation.cancel()
        loadingView.clearAnimation()
    }
}
