/*
 * Places an overlay once, after the fragment's layout changes: the listener removes itself on the
 * first call, then attaches the overlay from overlayLazy to the container at the scratch button.
 * The x offset is half the button width less dp2px(40), and the y offset is dp2px(10).
 */
package app.mirorio.view.fragment.callbacks

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.utils.CoroutineRunner

class FragmentLayoutListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {


    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            fragment.binding.include.scratchButton.let { button ->
            val x = button.width / 2 - CoroutineRunner.dp2px(fragment.requireActivity(), 40)
            val y = CoroutineRunner.dp2px(fragment.requireActivity(), 10)

            val params = fragment.overlayLazy.value
            params.attachTo(
                fragment.binding.container,
                fragment.binding.include.scratchButton,
                x, y)

        }
    }


}
