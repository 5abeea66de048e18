/*
 * Flies copies of a source view's image across a container toward a destination view.
 * animateSharedElements validates the count and starts one copy per step with staggered delays.
 * startSharedElementAnimation measures both views relative to the container, adds an ImageView at
 * the source bounds and hands it, with the bounds and listener, to a ValueAnimationEffect. As
 * progress values arrive, interpolateBounds moves and resizes the copy between the two bounds.
 */
package app.ui.common

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.text.decoder.StringDecoder
import app.text.helpers.StringHelpers
import app.animation.effect.ValueAnimationEffect
import app.util.CoroutineHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType

object SharedElementAnimator {

    init {
        StringHelpers.decode(byteArrayOf(), 66)
    }

    /**
     * Left and top are offsets inside the container; all four values are pixels.
     */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    )

    interface DrawableProvider {
        fun getDrawable(): Drawable
    }

    interface AnimListener {
        fun onAnimationStart(animation: Animator)
        fun update(value: Float)
        fun onAnimationEnd(animation: Animator)
    }

    /**
     * Анимирует несколько "двойников" изображения (обёртка вокруг фактической анимации).
     *
     * @param sharedElementsParent контейнер, в котором создаются двойники
     * @param sourceElement исходный View, откуда анимация стартует
     * @param destinationElement View, являющийся целью анимации
     * @param numberOfAnimations количество дубликатов для анимации
     */
    fun animateSharedElements(
        sharedElementsParent: ViewGroup?,
        sourceElement: View?,
        destinationElement: View,
        numberOfAnimations: Int,
        listener: AnimListener
    ) {
        val numberOfAnimationsz = numberOfAnimations

        // A zero or negative count only logs a warning and returns, so no copy is created.
        if (numberOfAnimationsz <= 0) {
            Log.w(
                StringHelpers.decode(byteArrayOf(), 73),
                StringHelpers.decode(byteArrayOf(), 149) + numberOfAnimations
            )
            return
        }

        for (i in 0 until numberOfAnimationsz) {
            // With three copies the delays are 0, 200 and 400, and only the first copy (i == 0)
            // receives the listener; the others get null.
            val shouldStartAnimation = (i == 0)
            val delay = 200L * i // cascading delays for multiple animations

            // The null check sits inside the loop, so a missing parent or source logs one warning
            // per requested copy.
            if (sharedElementsParent != null && sourceElement != null) {
                startSharedElementAnimation(
                    sharedElementsParent,
                    sourceElement,
                    destinationElement,
                    delay,
                    listener.takeIf { shouldStartAnimation }
                )
            } else {
                Log.w(
                    StringHelpers.decode(byteArrayOf(), 32),
                    StringHelpers.decode(byteArrayOf(), 246) + sharedElementsParent +
                        StringDecoder.decode(byteArrayOf(), 190) + sourceElement +
                        StringDecoder.decode(byteArrayOf(), 73) + destinationElement
                )
            }
        }
    }

    /**
     * Запускает анимацию одного двойника с заданной задержкой.
     */
    private fun startSharedElementAnimation(
        container: ViewGroup,
        sourceElement: View,
        destinationElement: View,
        delay: Long,
        listener: AnimListener?
    ) {
        if (delay < 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 199),
                StringHelpers.decode(byteArrayOf(), 244) + delay
            )
            return
        }

        val containerLocation = IntArray(2)
        val sourceLocation = IntArray(2)
        val destinationLocation = IntArray(2)

        // All three locations are in window coordinates, so subtracting the container's location
        // turns them into container-relative offsets.
        container.getLocationInWindow(containerLocation)
        sourceElement.getLocationInWindow(sourceLocation)
        destinationElement.getLocationInWindow(destinationLocation)

        // For example, a container at (0, 100) and a source at (20, 300) give left 20 and top 200.
        val startRect = Bounds(
            sourceLocation[0] - containerLocation[0],
            sourceLocation[1] - containerLocation[1],
            sourceElement.width,
            sourceElement.height
        )

        val endRect = Bounds(
            destinationLocation[0] - containerLocation[0],
            destinationLocation[1] - containerLocation[1],
            destinationElement.width,
            destinationElement.height
        )

        // Создаём ImageView для анимации с изображением исходного элемента
        val animatedIcon =
            ImageView(container.context)
                .apply {
                    // Берём drawable у DrawableProvider или ImageView,
                    // иначе используем фон исходного View
                    if (sourceElement is DrawableProvider) {
                        // The order matters: a view that is both a DrawableProvider and an
                        // ImageView takes its image from getDrawable().
                        setImageDrawable(sourceElement.getDrawable())
                    } else if (sourceElement is ImageView) {
                        setImageDrawable(sourceElement.drawable)
                    } else {
                        background = sourceElement.background
                    }
                    // View x and y are relative to the parent, which matches the
                    // container-relative startRect.
                    x = startRect.left.toFloat()
                    y = startRect.top.toFloat()
                }

        // The copy starts at the source's size; interpolateBounds later rewrites these same layout
        // params.
        container.addView(
            animatedIcon,
            ViewGroup.LayoutParams(
                startRect.width,
                startRect.height
            )
        )

        // Без цели анимация не запускается
        val t = CoroutineHelper.findTarget(sourceElement.context, null, 1)
        if (t == null) return

        val type = AnimType.VALUE

        // The 0.0 to 1.0 range matches the fraction interpolateBounds expects: 0 yields startRect
        // and 1 yields endRect.
        ValueAnimationEffect(
            t,
            LiveDataObserverLambda(t, listener, animatedIcon, startRect, endRect, container, delay)
        )
            .animate(
                delay,
                800L,
                AccelerateDecelerateInterpolator(),
                0.0f,
                1.0f
            )
    }

    @JvmStatic
    fun interpolateBounds(
        animator: SharedElementAnimator, animatedIcon:
        View, startRect: Bounds, endRect: Bounds, value: Float
    ) {
        // Each field is interpolated linearly. For example, left going from 10 to 110 at value
        // 0.25 gives 10 + 100 * 0.25 = 35, and width going from 40 to 80 at 0.5 gives 60.
        val left = startRect.left + (endRect.left - startRect.left) * value
        val top = startRect.top + (endRect.top - startRect.top) * value
        val width = startRect.width + (endRect.width - startRect.width) * value
        val height = startRect.height + (endRect.height - startRect.height) * value

        animatedIcon.x = left
        animatedIcon.y = top
        // The params exist because the icon was added with LayoutParams. toInt truncates the
        // sizes, and reassigning the params makes the view lay out again at the new size.
        val layoutParams = animatedIcon.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        animatedIcon.layoutParams = layoutParams
    }
}
