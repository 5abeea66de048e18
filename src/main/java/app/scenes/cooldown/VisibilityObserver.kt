/*
 * Toggles the cool-down header from a Boolean LiveData: the tip view is shown when
 * ValueCodec.matches accepts the value.
 */
package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer
import app.common.lang.ValueCodec

class VisibilityObserver<T>(@JvmField val fragment: CoolDownFragment) : Observer<Boolean?> {
    override fun onChanged(requireNonNullBoolean: Boolean?) {
        if (ValueCodec.matches(byteArrayOf(53, 65), 92, requireNonNullBoolean)) {
            fragment.bindingOf().header.tipView.visibility = View.VISIBLE
        } else {
            val tipView = fragment.bindingOf().header.tipView
            // Otherwise, the whole header turns INVISIBLE only if the tip was visible, which keeps
            // its layout space.
            if (tipView.visibility == View.VISIBLE) {
                fragment.bindingOf().header.root.visibility = View.INVISIBLE
            }
        }
    }
}
