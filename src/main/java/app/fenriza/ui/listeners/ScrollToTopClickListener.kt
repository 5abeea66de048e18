/*
 * Returns a scrolled app bar and the selected tab's list to the top on click. It only acts when
 * the app bar's layout uses AppBarLayout.Behavior.
 */
package app.fenriza.ui.listeners

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * Listener for scrolling to the top of the currently selected tab's content
 * when clicked.
 */
class ScrollToTopClickListener(
	private val fragment: FenriZaFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		val binding = fragment.binding
		val appBarLayout = binding.layout
		val layoutParams = appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
		if (behavior is AppBarLayout.Behavior) {
			val position = behavior.topAndBottomOffset
			// A zero offset means the bar is not moved, so nothing happens. selectedIndex must be
			// a valid index into faceTypeItems.
			if (position != 0 && fragment.faceTypeItems.size > 0) {
				val tabFragment = fragment.faceTypeItems[fragment.selectedIndex] as MagicTabFragment
				val cameraFragment = tabFragment.binding
				val recyclerView = cameraFragment.recyclerView
				recyclerView.scrollToPosition(0)
                behavior.topAndBottomOffset = 0
			}
		}
	}
}
