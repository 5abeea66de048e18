/*
 * When an animation ends, hides the include image view, and if the fragment's checkbox flag is
 * set, clicks the scratch button from code.
 */
package app.mirorio.view.fragment.callbacks

import android.animation.Animator
import android.view.View
import app.ui.common.AnimListener
import app.game.core.mirorio.databinding.MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class AnimationEndListener(val fragment: MirorioFragment) :
    AnimListener {

    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        fragment.run {
            (binding as MirorioBinding).include.imageView.visibility = View.INVISIBLE
            // performClick runs the button's click listener just as a tap would.
            if (checkBoxChecked) {
                (binding as MirorioBinding).include.scratchButton.performClick()
            }
        }
    }

    override fun update(progress: Float) = Unit

}
