/*
 * Adds a Lottie animation to a container as a square sized in dp, placed against a target view
 * using both views' window coordinates. showAt delegates to showAtInternal, which builds the view,
 * positions it, attaches it and returns it. removeFromParent later detaches that returned view.
 * The asset folder, the animation file and looping all come from constructor values.
 */
package app.guide.view

import android.view.View
import android.view.ViewGroup
import app.framework.base.component.core.di.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView

class GuideView(
    private val imageFolder: String = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152),
    private val animationFile: String = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 90),
    private val repeat: Boolean = true

) {

    /**
     * Does nothing for a null view or one without a ViewGroup parent, so a second call has no
     * effect.
     */
    fun removeFromParent(child: View?) {
        val parent = child?.parent
        if (parent is ViewGroup) {
            parent.removeView(child)
        }
    }

    fun showAt(container: ViewGroup, target: View, offsetX: Int, offsetY: Int, anchorSizeDp: Float): View {
        return showAtInternal(container, target, offsetX, offsetY, anchorSizeDp)
    }

    private fun showAtInternal(
        container: ViewGroup,
        target: View,
        offsetX: Int,
        offsetY: Int,
        anchorSizeDp: Float
    ): View {
        val containerLoc = IntArray(2)
        val targetLoc = IntArray(2)

        container.getLocationInWindow(containerLoc)
        target.getLocationInWindow(targetLoc)

        val context = container.context
        val animationView = LottieAnimationView(context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationFile)
            // A repeat count of -1 is Lottie's infinite value, so the animation loops until the
            // view is removed.
            if (repeat) repeatCount =
                -1
            playAnimation()
        }

        val scale = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density
        // Rounds to the nearest pixel: 30 dp at density 2.625 is 78.75, plus 0.5 is 79.25, giving
        // 79.
        val sizePx = (anchorSizeDp * scale + 0.5f).toInt()

        // Calculate the position in container coordinate system
        // Note: getLocationInWindow returns coordinates relative to the window
        // The container's getLocationInWindow gives origin of container
        // Difference = target position relative to container
        val containerWindowX = containerLoc[0]
        val containerWindowY = containerLoc[1]
        val targetWindowX = targetLoc[0]
        val targetWindowY = targetLoc[1]

        // Calculate target position relative to container
        val relativeX = targetWindowX - containerWindowX
        val relativeY = targetWindowY - containerWindowY

        // Left edge at the target's horizontal center, vertically centered on the target
        animationView.x = (relativeX + target.width / 2) + offsetX.toFloat()
        // Integer division truncates before adding the offset. Example: target at relative (100,
        // 400), 80×60, sizePx 40, zero offsets gives x = 100 + 40 = 140 and y = 400 + 10 = 410.
        animationView.y = (relativeY + (target.height - sizePx) / 2) + offsetY.toFloat()

        // x and y are stored as translation before layout, so the final spot assumes the container
        // places the child at its origin.
        val layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)

        container.addView(animationView, layoutParams)
        return animationView
    }
}
