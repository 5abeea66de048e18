/*
 * Whatever Int it receives, starts the fly animation and then plays a sound on the given fragment.
 */
package app.mirorio.view.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentDismissAction(val fragment: MirorioFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.run {
            startFlyAnimation()
            playSound()
        }
    }

}
