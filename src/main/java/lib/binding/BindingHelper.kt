/*
 * Returns the data binding for an already inflated layout root, using DataBindingUtil.
 */
package lib.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingHelper {
    fun bind(view: View): ViewDataBinding? = DataBindingUtil.bind(view)
}
