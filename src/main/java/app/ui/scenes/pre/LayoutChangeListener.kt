/*
 * Waits for the first layout of the view it is registered on, then shows the finger guide over the
 * action button and stores the returned view on the fragment so it can be removed later.
 */
package app.ui.scenes.pre

import android.view.View
import app.core.sdk.ui.res.databinding.CleanupFragment

class LayoutChangeListener(private val fragment: ScenesPreFragment) :
  View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Unregisters first so the guide appears at most once per registration, even though layout
    // changes keep firing.
    v.removeOnLayoutChangeListener(this)
    // Skips the guide if the fragment is no longer visible when layout completes.
    if (fragment.isVisible) {
      fragment.fingerView =
        fragment.fingerHelper.showFinger(
          (fragment.binding as CleanupFragment).rootLayout,
          (fragment.binding as CleanupFragment).actionButton,
          size = 130f
        )
    }
  }
}
