/*
 * Each list emission sets the clickability and opacity of the fragment's primary and secondary
 * action texts together, so both stay in step with whether any items exist.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.text.helpers.StringHelpers
import com.vellafen.module.mediaClean.VideoCleanFragment

/**
 * Disables and dims the action views while the observed list is empty.
 */
internal class EmptyStateObserver(private val fragment: VideoCleanFragment) : Observer<List<*>> {
	/**
	 * An empty list uses half opacity, and a non-empty one restores full opacity.
	 */
	override fun onChanged(items: List<*>) {
		if (items.isEmpty()) {
			StringHelpers.setViewClickable(byteArrayOf(), 9, fragment.binding.primaryActionText, false)
			fragment.binding.primaryActionText.alpha = 0.5f
			StringHelpers.setViewClickable(byteArrayOf(), 34, fragment.binding.secondaryActionText, false)
			fragment.binding.secondaryActionText.alpha = 0.5f
		} else {
			// The primary text is enabled directly here, while every other toggle goes through
			// StringHelpers.
			fragment.binding.primaryActionText.isClickable = true
			fragment.binding.primaryActionText.alpha = 1.0f
			StringHelpers.setViewClickable(byteArrayOf(), 40, fragment.binding.secondaryActionText, true)
			fragment.binding.secondaryActionText.alpha = 1.0f
		}
	}
}
