/*
 * Animation listener for an EnvelopeTestFragment that requires the fragment's viewModel6 to be
 * non-null when an animation starts and when it ends, and throws NullPointerException otherwise.
 * Repeats are ignored.
 */
package app.scenes.envelopetest.model

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class FragmentAnimationListener(val fragment: EnvelopeTestFragment) :
        Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(fragment.viewModel6)
    }

    override fun onAnimationEnd(animation: Animation?) {
        Objects.requireNonNull(fragment.viewModel6)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
