/*
 * Shows the tip text when the value is true, and may hide the whole tip block when it is false.
 */
package app.scenes.ui.lottie

import android.view.View

import androidx.lifecycle.Observer

class VisibilityObserver<T>(private val fragment: SceneFragment): Observer<T> {
   override fun onChanged(it: T) {
       if(it as Boolean) {
           SceneFragment.bindingOf(fragment).tipInclude.tipText.visibility = View.VISIBLE
       } else {
           // The tip block is hidden only if the tip text was already visible.
           if(SceneFragment.bindingOf(fragment).tipInclude.tipText.visibility == View.VISIBLE) {
               SceneFragment.bindingOf(fragment).tipInclude.root.visibility = View.INVISIBLE
           }
        }
    }
}
