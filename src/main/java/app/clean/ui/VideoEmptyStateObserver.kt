/*
 * Enables or disables the fragment's primary and secondary action views from an observed list.
 * Empty means unclickable at half opacity, anything else clickable and fully opaque.
 */
package app.clean.ui

import app.text.helpers.StringHelpers
import androidx.lifecycle.Observer

@Suppress("unchecked_cast", "KotlinConstantConditions")
class VideoEmptyStateObserver(val fragment: ImageCleanFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // A value that is not a List throws ClassCastException in this cast.
        if ((value as List<*>).isEmpty()) {
            // The primary view's clickable flag is set directly here but through StringHelpers in
            // the other branch.
            fragment.binding.primaryActionView.isClickable = false
            fragment.binding.primaryActionView.alpha = .5f
            StringHelpers.setViewClickable(byteArrayOf(), 64, fragment.binding.secondaryActionView, false)
            fragment.binding.secondaryActionView.alpha = .5f
        } else {
            StringHelpers.setViewClickable(byteArrayOf(), 155, fragment.binding.primaryActionView, true)
            fragment.binding.primaryActionView.alpha = 1f
            fragment.binding.secondaryActionView.isClickable = true
            fragment.binding.secondaryActionView.alpha = 1f
        }
    }
}
