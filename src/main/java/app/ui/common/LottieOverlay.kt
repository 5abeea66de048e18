package app.ui.common

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

/**
 * A wrapper class around [LottieAnimationView] which manages how and where it gets rendered on the screen.
 */
class LottieOverlay(
   /** folder holding the animation's image assets **/
    var imageAssetsFolder: String = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 125),
   /** animation asset to play **/
    var animation: String = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 38),
    /**
     * repeatable animation or not
     */
    var repeat: Boolean = true
) {

    /** attach a [LottieAnimationView] to [parent], placed over [toView]
     * @param parent the view the effect view is added to
     * @param toView the location of effect view
     * @param offsetXDp the x-axis offset added to the position
     * @param offsetYDp the y-axis offset added to the position
     * @param sizeDp image size
     * @return the added effect view
     */
    fun attachTo(
        parent: ViewGroup,
        toView: View,
        offsetXDp: Int = 0,
        offsetYDp: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val parentPositionXY = IntArray(2)
        val toViewPositionXY = IntArray(2)
        parent.getLocationInWindow(parentPositionXY)
        toView.getLocationInWindow(toViewPositionXY)

        val context = parent.context
        val lottieContainer = LottieAnimationView(context)

        lottieContainer.imageAssetsFolder = imageAssetsFolder
        lottieContainer.setAnimation(animation)

        if (repeat)
            lottieContainer.repeatCount = ValueAnimator.INFINITE

        lottieContainer.playAnimation()

        val sizePx = DimensionUtils.dpToPx(sizeDp).toInt()
        val heightPx = DimensionUtils.dpToPx(sizeDp).toInt()
        lottieContainer.x =
            (toViewPositionXY[0] - parentPositionXY[0] + toView.width / 2).toFloat() + offsetXDp
        lottieContainer.y =
            (toViewPositionXY[1] - parentPositionXY[1] + (toView.height - heightPx) / 2).toFloat() + offsetYDp
        parent.addView(lottieContainer, ViewGroup.LayoutParams(sizePx, heightPx))

        return lottieContainer
    }
}
