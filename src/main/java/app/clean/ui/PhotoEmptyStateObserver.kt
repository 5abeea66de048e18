/*
 * Reacts to an observed list by toggling the fragment's primary and secondary action views. An
 * empty list makes both unclickable at half opacity; a non-empty list makes both clickable and
 * fully opaque.
 */
package app.clean.ui

import app.text.helpers.StringHelpers
import androidx.lifecycle.Observer

@Suppress("unchecked_cast", "KotlinConstantConditions")
class PhotoEmptyStateObserver(val fragment: ImageCleanFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The value is typed Any, so anything that is not a List throws ClassCastException here.
        if ((value as List<*>).isEmpty()) {
            StringHelpers.setViewClickable(byteArrayOf(), 157, fragment.binding.primaryActionView, false)
            // Alpha 0.5 marks the disabled state alongside the unclickable call.
            fragment.binding.primaryActionView.alpha = .5f
            StringHelpers.setViewClickable(byteArrayOf(), 215, fragment.binding.secondaryActionView, false)
            fragment.binding.secondaryActionView.alpha = .5f
        } else {
            StringHelpers.setViewClickable(byteArrayOf(), 47, fragment.binding.primaryActionView, true)
            fragment.binding.primaryActionView.alpha = 1f
            StringHelpers.setViewClickable(byteArrayOf(), 31, fragment.binding.secondaryActionView, true)
            fragment.binding.secondaryActionView.alpha = 1f
        }
    }
}
