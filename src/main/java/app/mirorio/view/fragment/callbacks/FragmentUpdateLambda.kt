/*
 * One-argument callback that ignores its index, starting the fragment's fly animation and then
 * playing its sound.
 */
package app.mirorio.view.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class FragmentUpdateLambda(val fragment: MirorioFragment) : Lambda<Unit>(1), (Int) -> Unit {


    override fun invoke(index : Int) {
        fragment.startFlyAnimation()
        fragment.playSound()
    }
}
