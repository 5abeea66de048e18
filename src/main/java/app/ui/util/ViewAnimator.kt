package app.ui.util

import android.view.View
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.effect.AnimatorSetEffect
import app.animation.effect.BaseAnimation
import app.animation.effect.ObjectAnimationEffect
import app.animation.effect.ObjectAnimatorAnimation
import app.animation.effect.ValueAnimationEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Утилита для анимации View на базе BaseAnimation.
 */
object ViewAnimator {

    /**
     * Запускает анимацию масштабирования View.
     *
     * @param view        View для анимации
     * @param lifecycle   Передаётся создаваемой анимации
     * @param fromScale   Начальный масштаб (по умолчанию 1.0f)
     * @param toScale     Конечный масштаб (по умолчанию 1.1f)
     * @param duration    Длительность анимации
     */
    @JvmStatic
    fun animate(
        view: View,
        lifecycle: LifecycleOwner,
        fromScale: Float = 1.0f,
        toScale: Float = 1.1f,
        duration: Long = 1000L,
    ) {
        val mode = AnimType.ZOOM

        val init: MutableLiveData<app.animation.effect.AnimationEvent>.() -> Unit = {}
        val animation: BaseAnimation = when (mode.ordinal) {
            0 -> AnimatorSetEffect(lifecycle, init)
            1 -> ObjectAnimatorAnimation(lifecycle, init)
            2 -> ValueAnimationEffect(lifecycle, init)
            3 -> ObjectAnimationEffect(lifecycle, init)
            else -> throw NoWhenBranchMatchedException()
        }

        animation.start(
            view,
            duration,
            fromScale,
            toScale,
            fromScale
        )
    }
}
