/*
 * Toggles the fragment's hint view from an emptiness flag, showing the hint text when empty.
 */
package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class AppHolder(private val fragment: JunkFragment) : Observer<Boolean?> {
    override fun onChanged(isEmpty: Boolean?) {
        val binding = fragment.binding
        if (isEmpty == true) {
            binding.hintBinding.hintText.visibility = View.VISIBLE
        } else if (binding.hintBinding.hintText.visibility == View.VISIBLE) {
            binding.hintBinding.root.visibility = View.INVISIBLE
        }
    }
}
