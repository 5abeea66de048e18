/*
 * Whatever Int it receives, starts the fly animation and plays a sound on the fragment held by the
 * given ScratchAwardCallback.
 */
package app.mirorio.view.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentRefreshAction(val parent: ScratchAwardCallback) : (Int) -> Unit {

    override fun invoke(value: Int) {
        parent.fragment.run {
            startFlyAnimation()
            playSound()
        }
    }
}
