/*
 * Supplies ViewPager2 pages from the fragment's faceTypeItems, using the given fragment's child
 * manager and lifecycle.
 */
package app.fenriza.ui.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * Custom FragmentStateAdapter for each tab in the ViewPager2.
 */
class TabPagerAdapter(
	private val fragment: FenriZaFragment,
	private val imageItems: List<*>,
	fenriZaFragment: Fragment
) : FragmentStateAdapter(fenriZaFragment.getChildFragmentManager(), fenriZaFragment.getLifecycle()) {

	override fun getItemCount(): Int {
		return imageItems.size
	}

	/**
	 * The count comes from imageItems, so faceTypeItems must hold at least that many pages.
	 */
	override fun createFragment(position: Int): Fragment {
		return fragment.faceTypeItems[position]
	}
}
