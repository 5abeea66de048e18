/*
 * When the search input has focus, this widens it. A ValueAnimator runs from 120 dp to 333 dp in
 * pixels over 400 ms, and WidthAnimatorListener2 applies each value as the input's width.
 */
package app.manager.appsize

import android.animation.ValueAnimator
import android.view.View
import app.base.core.di.component.ComponentRegistry
import app.text.helpers.StringHelpers
import app.manager.AppManagerActivity

class FocusToggleListener(
    private val owner: AppManagerActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The check reads the search input's own focus, not the hasFocus argument, so focus
        // changes on other views can start the animation too.
        if (AppManagerActivity.getSearchInput(owner).isFocused) {
            // Converts dp to pixels by density times dp plus 0.5, truncated; at density 2.0 this
            // gives 240 to 666 pixels.
            ValueAnimator.ofInt(
                (ComponentRegistry.baseAppComponent.applicationContext().resources.run {
                    StringHelpers.getDisplayMetricsChecked(byteArrayOf(), 95, this)
                }.density * 120f + 0.5f).toInt(),
                (ComponentRegistry.baseAppComponent.applicationContext().resources.run {
                    StringHelpers.getDisplayMetricsChecked(byteArrayOf(), 95, this)
                }.density * 333f + 0.5f).toInt()
            )
                .setDuration(400).apply {
                    addUpdateListener(WidthAnimatorListener2(owner))
                    // This block hides the middle text and the search button and shows the close
                    // button, which swaps the toolbar into search mode.
                    addListener(Dispatchers {
                        AppManagerActivity.getMiddleText(owner).visibility = View.GONE
                        AppManagerActivity.getSearchButton(owner).visibility = View.GONE
                        AppManagerActivity.getSearchCloseButton(owner).visibility = View.VISIBLE
                    })
                }.start()

        }
    }
}
